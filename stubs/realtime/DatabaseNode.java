// Stand-in for com.google.firebase.database.DatabaseReference under a third name; the members are in q7.g_2.
package realtime;

public class DatabaseNode extends q7.DatabaseReference {
    public DatabaseNode(v7.p repo, v7.j_2 path) {
        super(repo, path);
    }
}
