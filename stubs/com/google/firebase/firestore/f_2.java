// Stand-in for com.google.firebase.firestore.Query (obfuscated f_2): a core query (a) on the store (b). Direction as an
// int is 1 = ASCENDING, 2 = DESCENDING. Listener registrations are Runnables whose run() is remove().
package com.google.firebase.firestore;

import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Task;

public class f_2 extends Query {
    public final p8.c0_2 a;
    public final FirebaseFirestore b;

    public f_2(p8.c0_2 query, FirebaseFirestore db) {
        a = query;
        b = db;
    }

    public Runnable a(n8.h_2 listener) {
        return b(Runnable::run, null, listener);
    }

    public Runnable addSnapshotListener(n8.h_2 listener) {
        return a(listener);
    }

    public Runnable b(Executor executor, p8.l_2.a_2 options, n8.h_2 listener) {
        return b.listen(a, null, executor, listener);
    }

    public f_2 c() {
        return this;
    }

    public f_2 d(String field, int direction) {
        return new f_2(a.orderBy(new s8.n_2(field), direction == 2), b);
    }

    public f_2 orderBy(String field, int direction) {
        return d(field, direction);
    }

    public f_2 orderBy(String field, Direction direction) {
        return d(field, direction.ordinal() + 1);
    }

    public Task<n8.r_2> h() {
        return b.get(a);
    }

    public Task<n8.r_2> get() {
        return h();
    }

    /** Turns the public filter into a core one. */
    public p8.n_2 f(b_2 filter) {
        b_2.a_2 eq = (b_2.a_2) filter;
        return new p8.m_2(eq.field.a, p8.m_2.a_2.EQUAL, FirebaseFirestore.encode(eq.value));
    }

    /** An inequality filter's field must be the first orderBy field. */
    public void i(s8.n_2 orderByField, s8.n_2 inequalityField) {
        if (!orderByField.equals(inequalityField))
            throw new IllegalArgumentException("Invalid query. The first orderBy() field '" + orderByField.f()
                    + "' must match the inequality field '" + inequalityField.f() + "'.");
    }
}
