// Stand-in for com.google.firebase.database.FirebaseDatabase under a third name; the members are in q7.i.
package realtime;

public class RealtimeDatabase extends q7.FirebaseDatabase {
    public RealtimeDatabase() {
    }
}
