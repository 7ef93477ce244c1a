/*
 * Reports a failed profile picture upload from ProfileFragment by showing the exception's message
 * and dismissing the progress dialog started for it.
 */
package app.chat;

import android.app.ProgressDialog;
import android.widget.Toast;
import com.google.android.gms.tasks.OnFailureListener;

public final class UploadFailureListener implements OnFailureListener {
   public final ProgressDialog dialog;
   public final ProfileFragment fragment;

   @Override
   public final void onFailure(Exception e) {
      Toast.makeText(this.fragment.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
      this.dialog.dismiss();
   }

   public UploadFailureListener(ProfileFragment fragment, ProgressDialog dialog) {
      this.fragment = fragment;
      this.dialog = dialog;
   }
}
