package in.milador.fillformonline.Navigation.activities;

import android.app.ProgressDialog;

import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

public final class UploadProgressListener implements OnProgressListener {
   public final ProgressDialog dialog;

   public UploadProgressListener(ProgressDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onProgress(Object taskSnapshot) {

      UploadTask.TaskSnapshot snapshot = (UploadTask.TaskSnapshot) taskSnapshot;
      // Transferred bytes as a percentage of the total size
      double progress = 100.0 * (double) snapshot.bytesUploaded / (double) snapshot.task.totalByteCount;
      StringBuilder message = new StringBuilder();
      this.dialog.setMessage(message.append("Uploaded ").append((int) progress).append('%').toString());
   }
}
