// Stand-in for com.google.firebase.firestore.DocumentChange (obfuscated n8.c_2): a is the type, b the document.
package n8;

public final class c_2 {
    public enum Type { ADDED, MODIFIED, REMOVED }

    public final Type a;
    public final q_2 b;

    public c_2(Type type, q_2 document) {
        a = type;
        b = document;
    }
}
