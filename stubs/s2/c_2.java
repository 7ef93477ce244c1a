// Stand-in for FirebaseUI's FirebaseRecyclerOptions (obfuscated s2.c_2): a is the snapshot array the adapter shows.
package s2;

public class c_2<T> {
    public final b_2<T> a;

    public c_2(b_2<T> snapshots) {
        a = snapshots;
    }
}
