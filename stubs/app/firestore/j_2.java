// Stand-in for com.google.firebase.firestore.FieldPath, moved here by the decompiler (app.firestore.j_2).
package app.firestore;

public final class j_2 {
    public final s8.n_2 a;

    private j_2(s8.n_2 path) {
        a = path;
    }

    public static j_2 a(String field) {
        return new j_2(new s8.n_2(field));
    }
}
