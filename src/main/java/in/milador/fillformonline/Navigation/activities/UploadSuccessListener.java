package in.milador.fillformonline.Navigation.activities;

import android.app.ProgressDialog;
import android.widget.Toast;

import callbacks.DownloadUrlListener;

import q4.f_2;

import z9.i;
import z9.t;

public final class UploadSuccessListener implements f_2 {
   public final ProgressDialog dialog;
   public final ChatWithCyberActivity activity;

   public UploadSuccessListener(ProgressDialog dialog, ChatWithCyberActivity activity) {
      this.dialog = dialog;
      this.activity = activity;
   }

   @Override
   public final void e(Object obj) {
      t.b_2 taskSnapshot = (t.b_2) obj;
      if (taskSnapshot != null) {
         i storage = taskSnapshot.b();
         if (storage != null) {
            // Request the download URL of the uploaded file
            q4.i downloadUrlTask = storage.e();
            if (downloadUrlTask != null) {
               downloadUrlTask.k(new DownloadUrlListener(this.activity, this.dialog, 2));
            }
         }
      }

      this.dialog.dismiss();
      Toast.makeText(this.activity.getApplicationContext(), "Image Uploaded!!", Toast.LENGTH_SHORT).show();
   }
}
