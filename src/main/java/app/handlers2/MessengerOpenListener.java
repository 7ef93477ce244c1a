/*
 * Click handler on the rating screen that toggles its floating buttons. It then opens a messaging
 * deep link through an app-specific URI scheme.
 */
package app.handlers2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.User.user_RatingApp;

public final class MessengerOpenListener implements View.OnClickListener {

   public final user_RatingApp app;

   @Override
   public final void onClick(View v) {
      Toast.makeText(this.app, "FB Messager Opening", Toast.LENGTH_LONG).show();
      user_RatingApp.toggleFabs(this.app);
      Context context = this.app;

      // If no installed app handles the fb: scheme, startActivity throws
      // ActivityNotFoundException, which becomes a try-later toast.
      try {
         Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("fb://messaging/000000000000000"));
         context.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         Toast.makeText(context, "Oups!Can't open Facebook messenger right now. Please try again later.", Toast.LENGTH_LONG).show();
      }

   }

   public MessengerOpenListener(user_RatingApp activity) {
      this.app = activity;
   }
}
