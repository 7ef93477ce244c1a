// Stand-in for com.google.firebase.database.FirebaseDatabase: holds the one in-memory tree (v7.p) of this process.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final v7.p repo = new v7.p();

    protected FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return repo.ref(new v7.j_2(""));
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }
}
