// Stand-in for com.google.firebase.database.FirebaseDatabase (obfuscated q7.i; also named q7.FirebaseDatabase and
// realtime.RealtimeDatabase, which extend it): holds the one in-memory tree (v7.p) of this process.
package q7;

public class i {
    private static realtime.RealtimeDatabase instance;
    private final v7.p repo = new v7.p();

    protected i() {
    }

    public static synchronized realtime.RealtimeDatabase b() {
        if (instance == null) instance = new realtime.RealtimeDatabase();
        return instance;
    }

    public realtime.DatabaseNode c() {
        return repo.ref(new v7.j_2(""));
    }

    public realtime.DatabaseNode d(String path) {
        return c().o(path);
    }

    public static realtime.RealtimeDatabase getInstance() {
        return b();
    }

    public realtime.DatabaseNode getReference(String path) {
        return d(path);
    }

    public realtime.DatabaseNode getRootReference() {
        return c();
    }
}
