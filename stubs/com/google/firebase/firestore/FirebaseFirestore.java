// Stand-in for com.google.firebase.firestore.FirebaseFirestore: one store in memory for this process (document path ->
// fields). Writes apply at once; values are stored as Firestore keeps them (whole numbers as Long, maps, lists, model
// objects as maps of their fields, serverTimestamp as the write time, arrayUnion merged). Snapshot listeners get the
// current state, then each change, posted to the main looper. toObject maps fields back by name.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.Timestamp;

/**
 * Everything lives in one map per process, lost when the process ends, with no server, cache or
 * snapshot metadata, and every Task here is already complete when returned, whereas Firestore
 * completes a write's Task only when the server acknowledges it.
 */
public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private static final Gson GSON = new Gson();
    private static long lastMicros;

    private final TreeMap<String, Map<String, Object>> docs = new TreeMap<>();
    private final List<Listen> listens = new ArrayList<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(new com.google.firebase.firestore.core.Query(path), this);
    }

    /** set (update = false) or update; data null deletes. */
    Task<Void> write(String path, Object data, boolean update) {
        Map<String, Object> old = docs.get(path);
        if (update && old == null) return done(null, new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path));
        if (data == null) {
            docs.remove(path);
        } else {
            Map<String, Object> doc = new HashMap<>();
            if (update) doc.putAll(old);
            Map<?, ?> in = (Map<?, ?>) (data instanceof Map ? data : encode(data));
            for (Map.Entry<?, ?> e : in.entrySet()) {
                String key = String.valueOf(e.getKey());
                if (e.getValue() instanceof FieldValue.ArrayUnionFieldValue) {
                    List<Object> list = doc.get(key) instanceof List ? new ArrayList<>((List<?>) doc.get(key)) : new ArrayList<>();
                    for (Object x : ((FieldValue.ArrayUnionFieldValue) e.getValue()).elements) if (!list.contains(x = encode(x))) list.add(x);
                    doc.put(key, list);
                } else {
                    doc.put(key, encode(e.getValue()));
                }
            }
            docs.put(path, doc);
        }
        for (Listen l : listens) post(l::check);
        return done(null, null);
    }

    Task<DocumentSnapshot> get(String path) {
        return done(snapshot(path, docs.get(path)), null);
    }

    Task<QuerySnapshot> get(com.google.firebase.firestore.core.Query query) {
        return done(querySnapshot(run(query), null), null);
    }

    ListenerRegistration listen(com.google.firebase.firestore.core.Query query, String path, Executor executor,
                                EventListener listener) {
        Listen l = new Listen(query, path, executor, listener);
        listens.add(l);
        post(l::check);
        return l;
    }

    /** The documents of the query's collection that match it, in its order (then by id). */
    private LinkedHashMap<String, Map<String, Object>> run(com.google.firebase.firestore.core.Query q) {
        List<Map.Entry<String, Map<String, Object>>> hits = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : docs.subMap(q.path + "/", q.path + "0").entrySet())
            if (e.getKey().indexOf('/', q.path.length() + 1) < 0 && q.matches(e.getValue())) hits.add(e);
        // Ties keep ascending document-id order even when the last orderBy is descending, whereas
        // Firestore's implicit id ordering follows the last orderBy's direction.
        hits.sort((x, y) -> {
            for (Map.Entry<com.google.firebase.firestore.model.FieldPath, Boolean> o : q.orderBy.entrySet()) {
                int c = compare(x.getValue().get(o.getKey().canonicalString()),
                        y.getValue().get(o.getKey().canonicalString()));
                if (c != 0) return o.getValue() ? -c : c;
            }
            return 0;
        });
        LinkedHashMap<String, Map<String, Object>> result = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Object>> e : hits) result.put(e.getKey(), e.getValue());
        return result;
    }

    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number)
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Comparable && b != null && a.getClass() == b.getClass()) return ((Comparable<Object>) a).compareTo(b);
        // Values of different types are ordered here by class name, with null lowest, whereas
        // Firestore uses a fixed type order (null, booleans, numbers, timestamps, strings and so
        // on).
        return a == null ? (b == null ? 0 : -1) : b == null ? 1 : a.getClass().getName().compareTo(b.getClass().getName());
    }

    /** A query snapshot of now; its changes against before (all ADDED when before is null). */
    private static QuerySnapshot querySnapshot(LinkedHashMap<String, Map<String, Object>> now,
                                        LinkedHashMap<String, Map<String, Object>> before) {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        List<DocumentChange> changes = new ArrayList<>();
        if (before != null)
            for (Map.Entry<String, Map<String, Object>> e : before.entrySet())
                if (!now.containsKey(e.getKey()))
                    changes.add(new DocumentChange(DocumentChange.Type.REMOVED, snapshot(e.getKey(), e.getValue())));
        for (Map.Entry<String, Map<String, Object>> e : now.entrySet()) {
            QueryDocumentSnapshot s = snapshot(e.getKey(), e.getValue());
            documents.add(s);
            Map<String, Object> was = before == null ? null : before.get(e.getKey());
            if (was == null) changes.add(new DocumentChange(DocumentChange.Type.ADDED, s));
            else if (!was.equals(e.getValue())) changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, s));
        }
        return new QuerySnapshot(documents, changes);
    }

    /** Every snapshot, of a document or in a query, is made as a QueryDocumentSnapshot. */
    private static QueryDocumentSnapshot snapshot(String path, Map<String, Object> data) {
        return new QueryDocumentSnapshot(path.substring(path.lastIndexOf('/') + 1), (Map<String, Object>) copy(data));
    }

    private static Object copy(Object v) {
        if (v instanceof Map) {
            Map<String, Object> m = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) m.put((String) e.getKey(), copy(e.getValue()));
            return m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<?>) v) l.add(copy(x));
            return l;
        }
        return v;
    }

    /** A value as the store keeps it. */
    static Object encode(Object v) {
        if (v instanceof FieldValue.ServerTimestampFieldValue) {
            // The local clock is written at once, each value at least one microsecond after the
            // last, so two writes in the same millisecond still sort apart, whereas Firestore's
            // local snapshots give null for a pending server timestamp by default.
            long us = lastMicros = Math.max(System.currentTimeMillis() * 1000, lastMicros + 1);
            return new Timestamp(us / 1000000, (int) (us % 1000000) * 1000);
        }
        if (v instanceof FieldValue.ArrayUnionFieldValue) return encode(((FieldValue.ArrayUnionFieldValue) v).elements);
        if (v == null || v instanceof String || v instanceof Boolean || v instanceof Long || v instanceof Double
                || v instanceof Timestamp) return v;
        if (v instanceof Float) return ((Float) v).doubleValue();
        if (v instanceof Number) return ((Number) v).longValue();
        Map<String, Object> m = new HashMap<>();
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) m.put(String.valueOf(e.getKey()), encode(e.getValue()));
            return m;
        }
        if (v instanceof Collection) {
            List<Object> l = new ArrayList<>();
            for (Object x : (Collection<?>) v) l.add(encode(x));
            return l;
        }
        // Every non-static, non-transient field is written here, private or not, whereas
        // Firestore's mapper takes public getters and public fields and skips members marked
        // @Exclude.
        for (Class<?> c = v.getClass(); c != Object.class; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields())
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isSynthetic()) {
                    f.setAccessible(true);
                    try {
                        m.put(name(f), encode(f.get(v)));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
        return m;
    }

    /** A model property's stored name: its getter's @PropertyName, else the field name. */
    private static String name(Field f) {
        // Reads @PropertyName only from the getter, whereas Firestore also honours it on the field
        // itself.
        String n = f.getName();
        try {
            PropertyName p = f.getDeclaringClass()
                    .getMethod("get" + Character.toUpperCase(n.charAt(0)) + n.substring(1)).getAnnotation(PropertyName.class);
            if (p != null) return p.value();
        } catch (NoSuchMethodException ignored) {
        }
        return n;
    }

    /** toObject: stored fields onto a model class (made by Gson, so it needs no no-argument constructor). */
    public static <T> T toObject(Map<String, Object> data, Class<T> type) {
        return (T) decode(data, type);
    }

    private static Object decode(Object v, Type type) {
        Class<?> c = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (v instanceof Map && c != Object.class && !Map.class.isAssignableFrom(c)) {
            // Gson builds the object even without a no-argument constructor, so constructors and
            // field initialisers may not run, whereas Firestore's toObject throws when a class has
            // no public no-argument constructor.
            Object bean = GSON.fromJson("{}", c);
            for (Class<?> k = c; k != Object.class; k = k.getSuperclass())
                for (Field f : k.getDeclaredFields())
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && ((Map<?, ?>) v).containsKey(name(f))) {
                        f.setAccessible(true);
                        try {
                            f.set(bean, decode(((Map<?, ?>) v).get(name(f)), f.getGenericType()));
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    }
            return bean;
        }
        if (v instanceof List && type instanceof ParameterizedType) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<?>) v) l.add(decode(x, ((ParameterizedType) type).getActualTypeArguments()[0]));
            return l;
        }
        // numbers onto int, double, String... fields go through Gson
        return v == null || c.isInstance(v) ? v : GSON.fromJson(GSON.toJsonTree(v), type);
    }

    private static <T> Task<T> done(T value, Exception error) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        if (error != null) source.setException(error);
        else source.setResult(value);
        return source.task;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** A snapshot listener's registration. */
    private final class Listen implements ListenerRegistration {
        final com.google.firebase.firestore.core.Query query;
        final String path;
        final Executor executor;
        final EventListener listener;
        Object last;
        boolean started, removed;

        Listen(com.google.firebase.firestore.core.Query query, String path, Executor executor,
               EventListener listener) {
            this.query = query;
            this.path = path;
            this.executor = executor;
            this.listener = listener;
        }

        void check() {
            if (removed) return;
            Object value;
            if (path != null) {
                Map<String, Object> now = docs.get(path);
                if (started && Objects.equals(now, last)) return;
                last = now;
                value = snapshot(path, now);
            } else {
                LinkedHashMap<String, Map<String, Object>> now = FirebaseFirestore.this.run(query);
                QuerySnapshot s = querySnapshot(now, started ? (LinkedHashMap<String, Map<String, Object>>) last : null);
                if (started && s.getDocumentChanges().isEmpty()) return;
                last = now;
                value = s;
            }
            started = true;
            executor.execute(() -> {
                if (removed) return;
                listener.onEvent(value, null);
            });
        }

        @Override
        public void remove() {
            removed = true;
            listens.remove(this);
        }
    }
}
