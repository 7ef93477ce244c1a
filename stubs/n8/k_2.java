// Stand-in for com.google.firebase.firestore.FieldValue (obfuscated n8.k_2): a is serverTimestamp() (class e), b_2 is
// arrayUnion(elements). FirebaseFirestore resolves them when it writes.
package n8;

import java.util.List;

public abstract class k_2 {
    public static final e a = new e();

    public static final class e extends k_2 {
    }

    public static final class b_2 extends k_2 {
        public final List<?> elements;

        public b_2(List<?> elements) {
            this.elements = elements;
        }
    }
}
