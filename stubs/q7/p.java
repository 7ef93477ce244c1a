// Stand-in for com.google.firebase.database.ValueEventListener (obfuscated q7.p): k is onDataChange, d onCancelled.
package q7;

public interface p {
    void k(b_2 snapshot);

    void d(c_2 error);
}
