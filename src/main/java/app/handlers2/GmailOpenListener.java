/*
 * Click handler on the rating screen that toggles its floating buttons. It then tries to open a
 * mail compose screen in one specific app, with a preset recipient and subject.
 */
package app.handlers2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.User.user_RatingApp;

public final class GmailOpenListener implements View.OnClickListener {

   public final user_RatingApp app;

   @Override
   public final void onClick(View v) {
      Toast.makeText( this.app, "Gmail App Opening", Toast.LENGTH_LONG).show();
      user_RatingApp.toggleFabs(this.app);
      Context context = this.app;

      Intent emailIntent = new Intent("android.intent.action.SEND");
      emailIntent.setType("message/rfc822");
      emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
      emailIntent.putExtra("android.intent.extra.SUBJECT", "FillFormOnline_Query: Ask?");
      // Setting the package limits resolution to that single app. resolveActivity returns null
      // when the app is absent, which picks the toast branch instead of letting startActivity
      // throw ActivityNotFoundException.
      emailIntent.setPackage("com.google.android.gm");
      if (emailIntent.resolveActivity(context.getPackageManager()) != null) {
         context.startActivity(emailIntent);
      } else {
         Toast.makeText(context, "Gmail App is not installed", Toast.LENGTH_LONG).show();
      }

   }

   public GmailOpenListener(user_RatingApp activity) {
      this.app = activity;
   }
}
