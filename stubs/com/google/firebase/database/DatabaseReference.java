// Stand-in for com.google.firebase.database.DatabaseReference.
package com.google.firebase.database;

import java.util.Map;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QueryParams;

public class DatabaseReference extends Query {
    public DatabaseReference(Repo repo, Path path) {
        super(repo, path, new QueryParams(), false);
    }

    /** child */
    public DatabaseReference child(String path) {
        Validation.validatePathString(path);
        return repo.ref(new Path(this.path + "/" + path));
    }

    /** push: a child with a new unique, time-ordered key. */
    public DatabaseReference push() {
        return child(repo.pushKey());
    }

    /** setValue */
    public Task<Void> setValue(Object value) {
        // The task is already complete on return; Firebase completes it only when the server
        // acknowledges the write.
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
        return path.size == 0 ? null : path.keys[path.size - 1];
    }

    /** keepSynced: everything is in memory already. */
    public void keepSynced(boolean keepSynced) {
    }
}
