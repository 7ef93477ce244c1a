// Stand-in for com.google.firebase.storage.StorageReference under its real name; the members are in z9.i.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;

public class StorageReference extends z9.i {
    public StorageReference(String path) {
        super(path);
    }

    public StorageReference child(String path) {
        return (StorageReference) d(path);
    }

    public UploadTask putFile(Uri file) {
        return (UploadTask) i(file);
    }

    public Task<Uri> getDownloadUrl() {
        return e();
    }
}
