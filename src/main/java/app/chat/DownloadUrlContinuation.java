/*
 * Runs after an upload task. A failed task rethrows its exception so the chained task fails too,
 * while a successful one yields the task that fetches the stored file's download URL.
 */
package app.chat;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;

public final class DownloadUrlContinuation implements Continuation {
   public final StorageReference storageRef;

   @Override
   public final Object then(Task task) throws Exception {
      if (!task.isSuccessful()) {
         throw task.getException();
      } else {
         return this.storageRef.getDownloadUrl();
      }
   }

   public DownloadUrlContinuation(StorageReference reference) {
      this.storageRef = reference;
   }
}
