// Stand-in for com.google.firebase.database.DatabaseReference.
package com.google.firebase.database;

import java.util.Map;
import com.google.android.gms.tasks.Task;

public class DatabaseReference extends Query {
    public DatabaseReference(v7.p repo, v7.j_2 path) {
        super(repo, path, new a8.j_2(), false);
    }

    /** child */
    public DatabaseReference child(String path) {
        y7.l_2.a(path);
        return repo.ref(new v7.j_2(this.path + "/" + path));
    }

    /** push: a child with a new unique, time-ordered key. */
    public DatabaseReference push() {
        return child(repo.pushKey());
    }

    /** setValue */
    public Task<Void> setValue(Object value) {
        return repo.set(path, value);
    }

    /** updateChildren */
    public Task<Void> updateChildren(Map values) {
        return repo.update(path, values);
    }

    /** removeValue */
    public Task<Void> removeValue() {
        return repo.set(path, null);
    }

    /** getKey: null for the root. */
    public String getKey() {
        return path.t == 0 ? null : path.keys[path.t - 1];
    }

    /** keepSynced: everything is in memory already. */
    public void keepSynced(boolean keepSynced) {
    }
}
