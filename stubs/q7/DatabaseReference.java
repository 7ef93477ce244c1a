// Stand-in for com.google.firebase.database.DatabaseReference under a second name; the members are in q7.g_2.
package q7;

public class DatabaseReference extends g_2 {
    public DatabaseReference(v7.p repo, v7.j_2 path) {
        super(repo, path);
    }
}
