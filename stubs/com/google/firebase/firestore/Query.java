// Stand-in for com.google.firebase.firestore.Query: a core query on the store. Snapshot listeners are removed through
// the ListenerRegistration they return.
package com.google.firebase.firestore;

import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.core.EventManager;
import com.google.firebase.firestore.core.FieldFilter;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    public final com.google.firebase.firestore.core.Query query;
    public final FirebaseFirestore firestore;

    public Query(com.google.firebase.firestore.core.Query query, FirebaseFirestore firestore) {
        this.query = query;
        this.firestore = firestore;
    }

    public ListenerRegistration addSnapshotListener(EventListener listener) {
        return addSnapshotListenerInternal(Runnable::run, null, listener);
    }

    public ListenerRegistration addSnapshotListenerInternal(Executor executor, EventManager.ListenOptions options,
                                                            EventListener listener) {
        return firestore.listen(query, null, executor, listener);
    }

    public Query c() {
        return this;
    }

    public Query orderBy(String field, Direction direction) {
        return new Query(query.orderBy(new com.google.firebase.firestore.model.FieldPath(field),
                direction == Direction.DESCENDING), firestore);
    }

    public Task<QuerySnapshot> get() {
        return firestore.get(query);
    }

    /** Turns the public filter into a core one. */
    public com.google.firebase.firestore.core.Filter parseFilter(Filter filter) {
        // Any Filter other than UnaryFilter fails this cast, whereas Firestore also accepts other
        // operators and composite filters.
        Filter.UnaryFilter eq = (Filter.UnaryFilter) filter;
        return new FieldFilter(eq.field.internalPath, FieldFilter.Operator.EQUAL, FirebaseFirestore.encode(eq.value));
    }

    /** An inequality filter's field must be the first orderBy field. */
    public void validateOrderByFieldMatchesInequality(com.google.firebase.firestore.model.FieldPath orderByField,
                                                      com.google.firebase.firestore.model.FieldPath inequalityField) {
        if (!orderByField.equals(inequalityField))
            throw new IllegalArgumentException("Invalid query. The first orderBy() field '"
                    + orderByField.canonicalString() + "' must match the inequality field '"
                    + inequalityField.canonicalString() + "'.");
    }
}
