// Stand-in for com.google.firebase.database.Query (obfuscated q7.m_2): a location (a: repo, b: path) with params c
// (orderByChild index and range). Listeners get snapshots on the main looper after the call returns.
package q7;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.ValueEventListener;

public class m_2 {
    public v7.p a;
    public v7.j_2 b;
    public a8.j_2 c;

    public m_2(v7.p repo, v7.j_2 path, a8.j_2 params, boolean orderByCalled) {
        a = repo;
        b = path;
        c = params;
    }

    /** startAt */
    public m_2 l(String value) {
        a8.j_2 params = c.a();
        params.start = value;
        return new m_2(a, b, params, true);
    }

    /** endAt */
    public m_2 e(String value) {
        a8.j_2 params = c.a();
        params.end = value;
        return new m_2(a, b, params, true);
    }

    /** addValueEventListener: the current value now, then again on every change. */
    public ValueEventListener d(ValueEventListener listener) {
        a.listen(this, listener, null, false);
        return listener;
    }

    /** removeEventListener: the value listener gets no more events from this location. */
    public void removeEventListener(ValueEventListener listener) {
        a.unlisten(this, listener);
    }

    /** addListenerForSingleValueEvent */
    public void c(ValueEventListener listener) {
        a.listen(this, listener, null, true);
    }

    /** addChildEventListener: each existing child, then added, changed and removed ones. */
    public ChildEventListener a(ChildEventListener listener) {
        a.listen(this, null, listener, false);
        return listener;
    }

    /** removeEventListener: the child listener gets no more events from this location. */
    public void removeEventListener(ChildEventListener listener) {
        a.unlisten(this, listener);
    }
}
