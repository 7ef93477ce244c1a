/*
 * Click handler for the rating screen's main floating button. Each click only calls toggleFabs on
 * the activity.
 */
package app.handlers2;

import android.view.View;

import in.milador.fillformonline.User.user_RatingApp;

public final class RatingPromptListener implements View.OnClickListener {

   public final user_RatingApp app;

   @Override
   public final void onClick(View v) {
      user_RatingApp.toggleFabs(app);
   }

   public RatingPromptListener(user_RatingApp activity) {
      this.app = activity;
   }
}
