// Stand-in for com.google.firebase.database.DatabaseReference (obfuscated q7.g_2; also named q7.DatabaseReference and
// realtime.DatabaseNode, which extend it; every reference made is a realtime.DatabaseNode).
package q7;

import java.util.Map;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.ValueEventListener;

public class g_2 extends m_2 {
    public g_2(v7.p repo, v7.j_2 path) {
        super(repo, path, new a8.j_2(), false);
    }

    /** child */
    public realtime.DatabaseNode o(String path) {
        y7.l_2.a(path);
        return a.ref(new v7.j_2(b + "/" + path));
    }

    /** push: a child with a new unique, time-ordered key. */
    public realtime.DatabaseNode q() {
        return o(a.pushKey());
    }

    /** setValue */
    public Task<Void> s(Object value) {
        return a.set(b, value);
    }

    /** updateChildren */
    public Task<Void> t(Map values) {
        return a.update(b, values);
    }

    /** removeValue */
    public Task<Void> r() {
        return a.set(b, null);
    }

    /** getKey: null for the root. */
    public String p() {
        return b.t == 0 ? null : b.keys[b.t - 1];
    }

    /** keepSynced: everything is in memory already. */
    public void i() {
    }

    public realtime.DatabaseNode child(String path) {
        return o(path);
    }

    public void addListener(ValueEventListener listener) {
        d(listener);
    }
}
