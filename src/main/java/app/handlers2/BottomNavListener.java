/*
 * Routes taps on the bottom navigation bar of the rating screen. Each of the five menu ids shows a
 * long toast naming the choice. Four of them start another activity, and Share opens a send
 * chooser. The activity passed to the constructor serves as the Context for every intent and
 * toast, and it also starts every intent.
 */
package app.handlers2;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.milador.fillformonline.LandingPage.landing_Page;
import in.milador.fillformonline.Profile.user_Profile;
import in.milador.fillformonline.R;
import in.milador.fillformonline.User.user_Notification;
import in.milador.fillformonline.User.user_RatingApp;
import in.milador.fillformonline.User.user_Settings;

public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

   /**
    * Set once in the constructor and used as both the Context and the launcher for each branch
    * below.
    */
   public final user_RatingApp app;

   @Override
   public final boolean onNavigationItemSelected(MenuItem item) {
      Intent intent;
      int itemId = item.getItemId();
      // An id that matches no case falls out of the switch with no action, but the method still
      // returns true.
      switch(itemId) {
         case R.id.action_Home:
            app.startActivity(new Intent(app, landing_Page.class));
            Toast.makeText(app, "HomePage", Toast.LENGTH_LONG).show();
            break;
         case R.id.action_Notifications:
            Toast.makeText(app, "Notifications & Favorites", Toast.LENGTH_LONG).show();
            intent  = new Intent(app, user_Notification.class);
            app.startActivity(intent);
            break;
         case R.id.action_Profile:
            Toast.makeText(app, "User Profile", Toast.LENGTH_LONG).show();
            intent = new Intent(app, user_Profile.class);
            app.startActivity(intent);
            break;
         case R.id.action_Settings:
            Toast.makeText(app, "Settings", Toast.LENGTH_LONG).show();
            intent =  new Intent(app, user_Settings.class);
            app.startActivity(intent);
            break;
         case R.id.action_Share:
            Toast.makeText(app, "Share", Toast.LENGTH_LONG).show();
            // A plain-text ACTION_SEND carries the promo text as EXTRA_TEXT. It is wrapped in a
            // chooser so the user picks the target app on each share instead of a saved default.
            Intent shareintent = new Intent("android.intent.action.SEND");
            shareintent.setType("text/plain");
            String shareBody = "Fill Form Online is the best App that helps user to Fill any kind of Form,\n" +
               "Please Click on Below Link to Install: https://play.google.com/store/apps/details?id=in.milador.fillformonline";
            shareintent.putExtra("android.intent.extra.TEXT", shareBody);
            shareintent.putExtra("android.intent.extra.SUBJECT", "Subject");
            app.startActivity(Intent.createChooser(shareintent, "Share via"));
            break;
      }

      // Returning true tells BottomNavigationView to show the tapped item as selected.
      return true;
   }

   public BottomNavListener(user_RatingApp activity) {
      this.app = activity;
   }
}
