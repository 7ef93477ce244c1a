// Stand-in for com.google.firebase.database.FirebaseDatabase: holds the one in-memory tree (Repo) of this process.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    /**
     * Data lives only in this tree, so nothing is saved past the process or sent to a server.
     */
    private final Repo repo = new Repo();

    protected FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return repo.ref(new Path(""));
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }
}
