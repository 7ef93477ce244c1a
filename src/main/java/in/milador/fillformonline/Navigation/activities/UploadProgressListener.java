/*
 * Keeps the upload dialog's message at the whole percentage transferred, refreshed each time the
 * storage upload reports progress.
 */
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
      double progress = 100.0 * snapshot.bytesUploaded / snapshot.task.totalByteCount;
      // 512000 of 2048000 bytes gives 25.0, shown as "Uploaded 25%". The int cast drops any
      // fraction, so 99.9 shows as 99. A total of zero bytes makes the double division NaN or
      // infinite.
      this.dialog.setMessage("Uploaded " + (int) progress + "%");
   }
}
