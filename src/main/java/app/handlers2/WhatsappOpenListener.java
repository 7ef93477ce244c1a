/*
 * Click handler on the rating screen that toggles its floating buttons. It then opens a web send
 * link holding a phone number and a prefilled question. The system picks the browser or an app
 * that claims the link.
 */
package app.handlers2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.User.user_RatingApp;

public final class WhatsappOpenListener implements View.OnClickListener {

   public final user_RatingApp app;

   @Override
   public final void onClick(View v) {
      Toast.makeText(app, "Whatsapp Opening", Toast.LENGTH_LONG).show();
      user_RatingApp.toggleFabs(app);
      Context context = app;

      try {
         Intent whatsappIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://api.whatsapp.com/send?phone=+91 0000000000&text=Can you tell me how I can fill the form (Form Name) online?"));
         context.startActivity(whatsappIntent);
      } catch (Exception e) {
         Toast.makeText(context, "Oups!Can't open Whatsapp right now. Please try again later.", Toast.LENGTH_LONG).show();
      }

   }

   public WhatsappOpenListener(user_RatingApp activity) {
      this.app = activity;
   }
}
