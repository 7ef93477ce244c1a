// Stand-in for com.google.firebase.storage.UploadTask (obfuscated z9.t; every task is the real-named subclass). It copies
// the file into the reference's place, after putFile returns, on the main looper, reporting progress after each chunk
// with the real byte counts. h is the state (4 running, 128 success, 64 failure); n the total bytes.
package z9;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import com.google.firebase.storage.UploadTask;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

public abstract class t extends p {
    private static final int CHUNK = 256 * 1024;
    private final i ref;
    public int h = 4;
    public long n;

    protected t(i ref, Uri source) {
        this.ref = ref;
        new Handler(Looper.getMainLooper()).post(() -> {
            try (InputStream in = FirebaseApp.getInstance().applicationContext.getContentResolver().openInputStream(source)) {
                byte[] bytes = in.readAllBytes();
                n = bytes.length;
                File out = ref.file();
                out.getParentFile().mkdirs();
                try (OutputStream o = new FileOutputStream(out)) {
                    for (int off = 0; off < bytes.length; ) {
                        int len = Math.min(CHUNK, bytes.length - off);
                        o.write(bytes, off, len);
                        off += len;
                        b_2 snapshot = new UploadTask.TaskSnapshot(this, off);
                        for (f_2 l : progress) l.a(snapshot);
                    }
                }
                h = 128;
                done.setResult(new UploadTask.TaskSnapshot(this, n));
            } catch (Exception e) {
                h = 64;
                done.setException(e);
            }
        });
    }

    /** continueWithTask, on the task that completes with the final snapshot. */
    public Task z(Executor executor, Continuation continuation) {
        return done.task.continueWithTask(executor, continuation);
    }

    /** TaskSnapshot: c bytes of this$0$ sent so far. */
    public static class b_2 {
        public final long c;
        public final t this$0$;

        protected b_2(t task, long bytes) {
            this$0$ = task;
            c = bytes;
        }

        /** getStorage */
        public i b() {
            return this$0$.ref;
        }
    }
}
