/*
 * Handles a finished chat image upload. It asks storage for the uploaded object's download URL and
 * hands that task's result to DownloadUrlListener, with the activity, the dialog and the value 2.
 * It then closes the dialog and shows a confirmation toast.
 */
package in.milador.fillformonline.Navigation.activities;

import android.app.ProgressDialog;
import android.widget.Toast;

import callbacks.DownloadUrlListener;

import com.google.android.gms.tasks.OnSuccessListener;

import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.google.android.gms.tasks.Task;

public final class UploadSuccessListener implements OnSuccessListener {
   public final ProgressDialog dialog;
   public final ChatWithCyberActivity activity;

   public UploadSuccessListener(ProgressDialog dialog, ChatWithCyberActivity activity) {
      this.dialog = dialog;
      this.activity = activity;
   }

   @Override
   public final void onSuccess(Object result) {
      UploadTask.TaskSnapshot taskSnapshot = (UploadTask.TaskSnapshot) result;
      // If the snapshot, storage reference or URL task is missing, the URL request is skipped, but
      // the dialog is still closed and the toast still shows.
      if (taskSnapshot != null) {
         StorageReference storage = taskSnapshot.getStorage();
         if (storage != null) {
            // Request the download URL of the uploaded file
            Task downloadUrlTask = storage.getDownloadUrl();
            if (downloadUrlTask != null) {
               downloadUrlTask.addOnSuccessListener(new DownloadUrlListener(this.activity, this.dialog, 2));
            }
         }
      }

      // The dialog closes as soon as the URL is requested, without waiting for the URL to arrive.
      this.dialog.dismiss();
      Toast.makeText(this.activity.getApplicationContext(), "Image Uploaded!!", Toast.LENGTH_SHORT).show();
   }
}
