// Stand-in for com.google.firebase.database.ChildEventListener (obfuscated q7.a_2): h is onChildAdded, m
// onChildChanged, o onChildRemoved, p onChildMoved (never called: children keep their order), d onCancelled.
package q7;

public interface a_2 {
    void h(b_2 snapshot, String previousKey);

    void m(b_2 snapshot, String previousKey);

    void o(b_2 snapshot);

    void p(b_2 snapshot);

    void d(c_2 error);
}
