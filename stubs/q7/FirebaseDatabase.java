// Stand-in for com.google.firebase.database.FirebaseDatabase under a second name; the members are in q7.i.
package q7;

public class FirebaseDatabase extends i {
    protected FirebaseDatabase() {
    }
}
