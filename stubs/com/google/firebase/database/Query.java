// Stand-in for com.google.firebase.database.Query: a location (repo, path) with params (orderByChild index and
// range). Listeners get snapshots on the main looper after the call returns.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.view.QueryParams;

public class Query {
    public Repo repo;
    public Path path;
    public QueryParams params;

    /**
     * orderByCalled is ignored; Firebase uses it to reject a second orderBy call.
     */
    public Query(Repo repo, Path path, QueryParams params, boolean orderByCalled) {
        this.repo = repo;
        this.path = path;
        this.params = params;
    }

    /** startAt */
    public Query startAt(String value) {
        QueryParams params = this.params.copy();
        // A second startAt just replaces the bound, where Firebase throws because a start is
        // already set.
        params.start = value;
        return new Query(repo, path, params, true);
    }

    /** endAt */
    public Query endAt(String value) {
        QueryParams params = this.params.copy();
        params.end = value;
        return new Query(repo, path, params, true);
    }

    /** addValueEventListener: the current value now, then again on every change. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        repo.listen(this, listener, null, false);
        return listener;
    }

    /** removeEventListener: the value listener gets no more events from this location. */
    public void removeEventListener(ValueEventListener listener) {
        repo.unlisten(this, listener);
    }

    /** addListenerForSingleValueEvent */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        repo.listen(this, listener, null, true);
    }

    /** addChildEventListener: each existing child, then added, changed and removed ones. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        repo.listen(this, null, listener, false);
        return listener;
    }

    /** removeEventListener: the child listener gets no more events from this location. */
    public void removeEventListener(ChildEventListener listener) {
        repo.unlisten(this, listener);
    }
}
