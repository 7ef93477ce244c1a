// Stand-in for com.google.firebase.firestore.CollectionReference (obfuscated n8.b_2): documents by id or by a new
// random id, and add (j).
package n8;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.a_2;
import com.google.firebase.firestore.f_2;
import java.security.SecureRandom;
import java.util.Map;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class b_2 extends f_2 {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public b_2(p8.c0_2 query, FirebaseFirestore db) {
        super(query, db);
    }

    public a_2 l(String id) {
        return new a_2(b, a.path + "/" + id);
    }

    public a_2 document(String id) {
        return l(id);
    }

    public a_2 document() {
        return k();
    }

    /** A document with a new 20-character id. */
    public a_2 k() {
        StringBuilder id = new StringBuilder();
        for (int n = 0; n < 20; n++) id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        return l(id.toString());
    }

    /** add: writes a new document; the task's result is its reference. */
    public Task<a_2> j(Map<String, ?> data) {
        a_2 ref = k();
        return ref.g(data).continueWith(null, (Continuation) task -> ref);
    }
}
