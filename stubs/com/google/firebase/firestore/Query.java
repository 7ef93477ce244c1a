// Stand-in for com.google.firebase.firestore.Query: a core query on the store. Snapshot listeners are removed through
// the ListenerRegistration they return.
package com.google.firebase.firestore;

import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Task;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    public final p8.c0_2 query;
    public final FirebaseFirestore firestore;

    public Query(p8.c0_2 query, FirebaseFirestore firestore) {
        this.query = query;
        this.firestore = firestore;
    }

    public ListenerRegistration addSnapshotListener(EventListener listener) {
        return addSnapshotListenerInternal(Runnable::run, null, listener);
    }

    public ListenerRegistration addSnapshotListenerInternal(Executor executor, p8.l_2.a_2 options, EventListener listener) {
        return firestore.listen(query, null, executor, listener);
    }

    public Query c() {
        return this;
    }

    public Query orderBy(String field, Direction direction) {
        return new Query(query.orderBy(new s8.n_2(field), direction == Direction.DESCENDING), firestore);
    }

    public Task<QuerySnapshot> get() {
        return firestore.get(query);
    }

    /** Turns the public filter into a core one. */
    public p8.n_2 parseFilter(Filter filter) {
        Filter.UnaryFilter eq = (Filter.UnaryFilter) filter;
        return new p8.m_2(eq.field.internalPath, p8.m_2.a_2.EQUAL, FirebaseFirestore.encode(eq.value));
    }

    /** An inequality filter's field must be the first orderBy field. */
    public void validateOrderByFieldMatchesInequality(s8.n_2 orderByField, s8.n_2 inequalityField) {
        if (!orderByField.equals(inequalityField))
            throw new IllegalArgumentException("Invalid query. The first orderBy() field '" + orderByField.f()
                    + "' must match the inequality field '" + inequalityField.f() + "'.");
    }
}
