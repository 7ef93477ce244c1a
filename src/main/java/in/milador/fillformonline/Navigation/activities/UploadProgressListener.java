package in.milador.fillformonline.Navigation.activities;

import android.app.ProgressDialog;

import z9.f_2;
import z9.t;

public final class UploadProgressListener implements f_2 {
   public final ProgressDialog dialog;

   public UploadProgressListener(ProgressDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void a(Object taskSnapshot) {

      t.b_2 snapshot = (t.b_2) taskSnapshot;
      // Transferred bytes as a percentage of the total size
      double progress = 100.0 * (double) snapshot.c / (double) snapshot.this$0$.n;
      StringBuilder message = new StringBuilder();
      this.dialog.setMessage(message.append("Uploaded ").append((int) progress).append('%').toString());
   }
}
