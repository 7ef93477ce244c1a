// Stand-in for com.google.firebase.storage.StorageReference (obfuscated z9.i; every reference is the real-named
// subclass): a path whose object is the file firebase-storage/<path> in the app's files dir.
package z9;

import android.net.Uri;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import java.io.File;

public class i {
    private final String path;

    protected i(String path) {
        this.path = path;
    }

    /** child */
    public i d(String child) {
        return new StorageReference((path + "/" + child).replaceAll("/+", "/").replaceAll("^/|/$", ""));
    }

    /** putFile: the upload starts after this returns. */
    public t i(Uri file) {
        return new UploadTask(this, file);
    }

    /** getDownloadUrl: a file: URI that reads back the stored bytes; fails when nothing is stored here. */
    public q4.i<Uri> e() {
        q4.j_2<Uri> source = new q4.j_2<>();
        File f = file();
        if (f.isFile()) source.b(Uri.fromFile(f));
        else source.setException(new Exception("Object does not exist at location."));
        return source.a;
    }

    File file() {
        return new File(new File(o6.f_2.e().a.getFilesDir(), "firebase-storage"), path);
    }
}
