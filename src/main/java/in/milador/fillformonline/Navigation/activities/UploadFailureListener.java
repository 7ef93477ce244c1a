/*
 * Handles a failed chat image upload started by ChatWithCyberActivity.uploadImage. It closes the
 * shared progress dialog and shows the exception message in a toast.
 */
package in.milador.fillformonline.Navigation.activities;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

public final class UploadFailureListener implements OnFailureListener {
   public final ProgressDialog dialog;
   public final ChatWithCyberActivity activity;

   public UploadFailureListener(ProgressDialog dialog, ChatWithCyberActivity activity) {
      this.dialog = dialog;
      this.activity = activity;
   }

   @Override
   public final void onFailure(Exception e) {
      this.dialog.dismiss();
      // Uses the application context for the toast, so it does not depend on the activity window
      // still being shown.
      Toast.makeText(this.activity.getApplicationContext(), "Failed " + e.getMessage(), Toast.LENGTH_SHORT).show();
   }
}
