// Stand-in for com.google.firebase.storage.StorageReference: a path whose object is the file firebase-storage/<path>
// in the app's files dir. Touching an object sets the system property fillform.storage to that folder, where the local
// servers (servers.LocalServers) find it. The download URL has the storage host's form,
// https://firebasestorage.googleapis.com/v0/b/<package>/o/<path>?alt=media (each part of the path encoded, its slashes
// kept, where the service writes %2F), passed through servers.Outside: with fillform.hosts set, the local servers' http
// URL that answers the stored bytes; unset, the real host's, which fails like the other HTTP stand-ins.
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;
import android.net.Uri;
import java.io.File;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String child) {
        // An empty child gives back this same path here, where the SDK rejects an empty child
        // name.
        return new StorageReference((path + "/" + child).replaceAll("/+", "/").replaceAll("^/|/$", ""));
    }

    /** The upload starts after this returns. */
    public UploadTask putFile(Uri file) {
        return new UploadTask(this, file);
    }

    /** The object's download URL (see above); fails when nothing is stored here. */
    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        String url = "https://firebasestorage.googleapis.com/v0/b/" + FirebaseApp.getInstance().applicationContext.getPackageName() + "/o/" + Uri.encode(path, "/") + "?alt=media";
        if (file().isFile()) source.setResult(Uri.parse(servers.Outside.url(url)));
        else source.setException(new Exception("Object does not exist at location."));
        return source.task;
    }

    File file() {
        File root = new File(FirebaseApp.getInstance().applicationContext.getFilesDir(), "firebase-storage");
        System.setProperty(servers.LocalServers.STORAGE, root.getPath());
        return new File(root, path);
    }
}
