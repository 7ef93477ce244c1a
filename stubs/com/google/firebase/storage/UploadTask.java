// Stand-in for com.google.firebase.storage.UploadTask under its real name; the work is in z9.t.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class UploadTask extends z9.t {
    public UploadTask(z9.i ref, Uri source) {
        super(ref, source);
    }

    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        return (UploadTask) y(listener);
    }

    public UploadTask addOnFailureListener(OnFailureListener listener) {
        return (UploadTask) w(listener);
    }

    public UploadTask addOnProgressListener(z9.f_2<? super TaskSnapshot> listener) {
        return (UploadTask) x(listener);
    }

    public static class TaskSnapshot extends z9.t.b_2 {
        public TaskSnapshot(z9.t task, long bytes) {
            super(task, bytes);
        }

        public long getBytesTransferred() {
            return c;
        }

        public long getTotalByteCount() {
            return this$0$.n;
        }

        public StorageReference getStorage() {
            return (StorageReference) b();
        }
    }
}
