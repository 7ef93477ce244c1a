package app.chat;

import android.app.ProgressDialog;
import android.widget.Toast;

public final class UploadFailureListener implements q4.e {
   public final ProgressDialog dialog;
   public final ProfileFragment fragment;

   @Override
   public final void a(Exception e) {
      Toast.makeText(this.fragment.getContext(), e.getMessage(), 0).show();
      this.dialog.dismiss();
   }

   public UploadFailureListener(ProfileFragment fragment, ProgressDialog dialog) {
      this.fragment = fragment;
      this.dialog = dialog;
   }
}
