// Stand-in for com.google.firebase.storage.FirebaseStorage (obfuscated z9.b_2; the instance is the real-named subclass).
// Objects are files on this machine, under the app's files dir in firebase-storage/.
package z9;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

public class b_2 {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    /** getInstance */
    public static b_2 a() {
        return INSTANCE;
    }

    /** getReference: the root */
    public i c() {
        return new StorageReference("");
    }
}
