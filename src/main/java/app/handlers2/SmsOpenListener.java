/*
 * Click handler on the rating screen that toggles its floating buttons. It then opens the
 * messaging app with a preset recipient and message text.
 */
package app.handlers2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.User.user_RatingApp;

public final class SmsOpenListener implements View.OnClickListener {

   public final user_RatingApp app;

   @Override
   public final void onClick(View v) {
      Toast.makeText(this.app, "Message App opening", Toast.LENGTH_LONG).show();
      user_RatingApp.toggleFabs(this.app);
      Context context = this.app;

      try {
         Intent smsIntent = new Intent("android.intent.action.VIEW");
         // The vnd.android-dir/mms-sms type targets the SMS app. The "address" and "sms_body"
         // extras prefill the recipient and the text.
         smsIntent.setType("vnd.android-dir/mms-sms");
         smsIntent.putExtra("address", "0000000000");
         smsIntent.putExtra("sms_body", "Body of Message");
         context.startActivity(smsIntent);
      } catch (Exception e) {
         Toast.makeText(context, "Oups!Can't open messenger right now. Please try again later.", Toast.LENGTH_LONG).show();
      }

   }

   public SmsOpenListener(user_RatingApp activity) {
      this.app = activity;
   }
}
