package app.chat;

public final class DownloadUrlContinuation implements q4.a_2 {
   public final z9.i storageRef;

   @Override
   public final Object k(q4.i task) throws Exception {
      if (!task.t()) {
         throw task.o();
      } else {
         return this.storageRef.e();
      }
   }

   public DownloadUrlContinuation(z9.i reference) {
      this.storageRef = reference;
   }
}
