// Stand-in for com.google.firebase.storage.UploadTask. It copies the file into the reference's place, after putFile
// returns, on the main looper, reporting progress after each chunk with the real byte counts. currentState is the state
// (4 running, 128 success, 64 failure); totalByteCount the total bytes.
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class UploadTask extends StorageTask {
    private static final int CHUNK = 256 * 1024;
    private final StorageReference ref;
    public int currentState = 4;
    public long totalByteCount;

    UploadTask(StorageReference ref, Uri source) {
        this.ref = ref;
        // The copy runs on the main looper, where the SDK uploads on its own worker threads.
        new Handler(Looper.getMainLooper()).post(() -> {
            try (InputStream in = FirebaseApp.getInstance().applicationContext.getContentResolver().openInputStream(source)) {
                byte[] bytes = in.readAllBytes();
                totalByteCount = bytes.length;
                File out = ref.file();
                out.getParentFile().mkdirs();
                try (OutputStream o = new FileOutputStream(out)) {
                    for (int off = 0; off < bytes.length; ) {
                        int len = Math.min(CHUNK, bytes.length - off);
                        o.write(bytes, off, len);
                        off += len;
                        TaskSnapshot snapshot = new TaskSnapshot(this, off);
                        for (OnProgressListener l : progress) l.onProgress(snapshot);
                    }
                }
                currentState = 128;
                done.setResult(new TaskSnapshot(this, totalByteCount));
            } catch (Exception e) {
                currentState = 64;
                // Any failure is set as it was thrown; the SDK wraps upload failures in a
                // StorageException.
                done.setException(e);
            }
        });
    }

    /** On the task that completes with the final snapshot. */
    public Task continueWithTask(Executor executor, Continuation continuation) {
        return done.task.continueWithTask(executor, continuation);
    }

    /** bytesUploaded bytes of task sent so far. */
    public static class TaskSnapshot {
        public final long bytesUploaded;
        public final UploadTask task;

        TaskSnapshot(UploadTask task, long bytes) {
            this.task = task;
            bytesUploaded = bytes;
        }

        public long getBytesTransferred() {
            return bytesUploaded;
        }

        public long getTotalByteCount() {
            return task.totalByteCount;
        }

        public StorageReference getStorage() {
            return task.ref;
        }
    }
}
