// Stand-in for com.google.firebase.firestore.model.FieldPath (obfuscated s8.n_2): a field name.
package s8;

public final class n_2 {
    private final String path;

    public n_2(String path) {
        this.path = path;
    }

    public String f() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof n_2 && ((n_2) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
