package app.chat;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class DownloadUrlContinuation implements Continuation {
   public final z9.i storageRef;

   @Override
   public final Object then(Task task) throws Exception {
      if (!task.isSuccessful()) {
         throw task.getException();
      } else {
         return this.storageRef.e();
      }
   }

   public DownloadUrlContinuation(z9.i reference) {
      this.storageRef = reference;
   }
}
