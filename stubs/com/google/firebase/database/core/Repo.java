// Stand-in for com.google.firebase.database.core.Repo: the one in-memory tree of this process, writes,
// queries, value and child listeners (delivered on the main looper), push keys, and the mapping of app values
// (maps, lists, strings, numbers, booleans, beans) to stored values and back.
package com.google.firebase.database.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.core.view.QueryParams;

public final class Repo {
    /** Keys that are 32-bit integers sort first, by value; the others follow as strings. */
    public static final Comparator<String> KEYS = (x, y) -> {
        Integer a = asInt(x), b = asInt(y);
        if (a != null && b != null) return Integer.compare(a, b);
        if (a != null || b != null) return a != null ? -1 : 1;
        return x.compareTo(y);
    };
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Object UNSET = new Object();

    /** Stored values: TreeMap nodes (never empty, never changed once stored) and String, Long, Double, Boolean leaves. */
    private Object root;
    private final List<Listen> listens = new ArrayList<>();
    private long lastPushTime, pushCount;

    private static final class Listen {
        final Query query;
        final ValueEventListener value;
        final ChildEventListener child;
        Object last = UNSET;
        boolean removed;

        Listen(Query query, ValueEventListener value, ChildEventListener child) {
            this.query = query;
            this.value = value;
            this.child = child;
        }
    }

    /** scheduleNow: runs r on the main looper. */
    public void scheduleNow(Runnable r) {
        // Firebase runs this on its own background run loop; here it goes to the main looper, so
        // the work waits until the current main-thread task ends.
        TaskExecutors.MAIN_THREAD.execute(r);
    }

    public DatabaseReference ref(Path path) {
        return new DatabaseReference(this, path);
    }

    public synchronized String pushKey() {
        long time = lastPushTime = Math.max(System.currentTimeMillis(), lastPushTime);
        long n = ++pushCount;
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--, time /= 64) key[i] = PUSH_CHARS.charAt((int) (time % 64));
        // The last twelve characters come from a counter shared by the process, where Firebase
        // fills them with random characters; keys made here still sort in creation order.
        for (int i = 19; i >= 8; i--, n /= 64) key[i] = PUSH_CHARS.charAt((int) (n % 64));
        return new String(key);
    }

    public Task<Void> set(Path path, Object value) {
        synchronized (this) {
            root = setIn(root, path.keys, 0, toStored(value));
        }
        return changed();
    }

    public Task<Void> update(Path path, Map<?, ?> values) {
        synchronized (this) {
            for (Map.Entry<?, ?> e : values.entrySet()) {
                // Firebase rejects an update whose paths overlap, one being an ancestor of
                // another; here the entries are written in map order and a later one overwrites an
                // earlier one.
                root = setIn(root, new Path(path + "/" + e.getKey()).keys, 0, toStored(e.getValue()));
            }
        }
        return changed();
    }

    /** A snapshot of what the query selects now. */
    public synchronized DataSnapshot snapshot(Query query) {
        return new DataSnapshot(ref(query.path), view(query));
    }

    /** once: one value event; else a continuous value listener (value != null) or child listener. */
    public void listen(Query query, ValueEventListener value, ChildEventListener child, boolean once) {
        if (once) {
            // There is no failure path: onCancelled is never called here, unlike Firebase, which
            // calls it when a read is denied.
            scheduleNow(() -> value.onDataChange(snapshot(query)));
            return;
        }
        Listen l = new Listen(query, value, child);
        synchronized (this) {
            listens.add(l);
        }
        scheduleNow(() -> {
            Object now;
            synchronized (this) {
                now = l.last = view(query);
            }
            deliver(l, null, now);
        });
    }

    /** Ends a continuous value or child listener at the query's location, including events already queued for it. */
    public synchronized void unlisten(Query query, Object listener) {
        for (Listen l : listens)
            if ((l.value == listener || l.child == listener) && l.query.path.toString().equals(query.path.toString())) l.removed = true;
        listens.removeIf(l -> l.removed);
    }

    private Task<Void> changed() {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            for (Listen l : listens) {
                if (l.last == UNSET) continue;
                Object before = l.last, now = view(l.query);
                if (Objects.equals(before, now)) continue;
                l.last = now;
                events.add(() -> deliver(l, before, now));
            }
        }
        for (Runnable e : events) scheduleNow(e);
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        done.setResult(null);
        return done.task;
    }

    private void deliver(Listen l, Object before, Object now) {
        if (l.removed) return;
        DatabaseReference ref = ref(l.query.path);
        if (l.value != null) {
            l.value.onDataChange(new DataSnapshot(ref, now));
            return;
        }
        Map<?, ?> old = before instanceof Map ? (Map<?, ?>) before : new HashMap<>();
        String prev = null;
        if (now instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) now).entrySet()) {
                String key = (String) e.getKey();
                DataSnapshot snap = new DataSnapshot(ref.child(key), e.getValue());
                if (!old.containsKey(key)) l.child.onChildAdded(snap, prev);
                else if (!old.get(key).equals(e.getValue())) l.child.onChildChanged(snap, prev);
                prev = key;
            }
        }
        // Removals are reported after adds and changes; Firebase raises child removals first.
        for (Map.Entry<?, ?> e : old.entrySet()) {
            if (!(now instanceof Map) || !((Map<?, ?>) now).containsKey(e.getKey())) {
                l.child.onChildRemoved(new DataSnapshot(ref.child((String) e.getKey()), e.getValue()));
            }
        }
    }

    /** The stored value at the query location; with orderByChild or a range, only the children it selects, in its order. */
    private Object view(Query query) {
        Object v = at(root, query.path.keys);
        QueryParams q = query.params;
        // Without orderByChild a range bounds the keys; Firebase's default order for startAt and
        // endAt is by priority.
        if (!(v instanceof Map) || (q.index == null && q.start == null && q.end == null)) return v;
        List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) v).entrySet());
        children.sort((x, y) -> {
            int c = q.index == null ? 0 : compareValues(at(x.getValue(), q.index.path.keys), at(y.getValue(), q.index.path.keys));
            return c != 0 ? c : KEYS.compare(x.getKey(), y.getKey());
        });
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : children) {
            Object k = q.index == null ? e.getKey() : at(e.getValue(), q.index.path.keys);
            if (q.start != null && compareValues(k, q.start) < 0 || q.end != null && compareValues(k, q.end) > 0) continue;
            out.put(e.getKey(), e.getValue());
        }
        return out.isEmpty() ? null : out;
    }

    /** Query order of values: null, false, true, numbers, strings, then nodes. */
    private static int compareValues(Object x, Object y) {
        int c = Integer.compare(rank(x), rank(y));
        if (c != 0 || x == null || x instanceof Map) return c;
        if (x instanceof Number) return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        if (x instanceof String) return ((String) x).compareTo((String) y);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return (Boolean) v ? 2 : 1;
        if (v instanceof Number) return 3;
        return v instanceof String ? 4 : 5;
    }

    private static Integer asInt(String k) {
        if (!k.matches("0|-?[1-9][0-9]{0,9}")) return null;
        long n = Long.parseLong(k);
        return n == (int) n ? (int) n : null;
    }

    public static Object at(Object node, String[] keys) {
        for (String k : keys) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(k);
        }
        return node;
    }

    private static Object setIn(Object node, String[] keys, int i, Object value) {
        if (i == keys.length) return value;
        if (value == null && !(node instanceof Map)) return node;
        TreeMap<String, Object> m = node instanceof Map ? new TreeMap<>((TreeMap<String, Object>) node) : new TreeMap<>(KEYS);
        Object child = setIn(m.get(keys[i]), keys, i + 1, value);
        if (child == null) m.remove(keys[i]);
        else m.put(keys[i], child);
        return m.isEmpty() ? null : m;
    }

    /** App value to stored value: null for nothing; beans by their public getters and fields. */
    public static Object toStored(Object v) {
        // Mapper annotations such as @Exclude and @PropertyName are not read, and an array or any
        // class with no getters or public fields is stored as null, where Firebase's mapper
        // throws.
        if (v == null || v instanceof String || v instanceof Boolean) return v;
        if (v instanceof Number) {
            double d = ((Number) v).doubleValue();
            if (v instanceof Double || v instanceof Float) return d == Math.rint(d) && Math.abs(d) < 9e15 ? (Object) (long) d : (Object) d;
            return ((Number) v).longValue();
        }
        if (v instanceof Enum) return ((Enum<?>) v).name();
        TreeMap<String, Object> m = new TreeMap<>(KEYS);
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) putStored(m, String.valueOf(e.getKey()), e.getValue());
        } else if (v instanceof Collection) {
            int i = 0;
            for (Object e : (Collection<?>) v) putStored(m, String.valueOf(i++), e);
        } else {
            try {
                for (Method g : v.getClass().getMethods()) {
                    String name = g.getName();
                    int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                    if (prefix == 0 || name.length() == prefix || g.getParameterCount() != 0
                            || Modifier.isStatic(g.getModifiers()) || g.getDeclaringClass() == Object.class) continue;
                    putStored(m, property(name.substring(prefix)), g.invoke(v));
                }
                for (Field f : v.getClass().getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) putStored(m, f.getName(), f.get(v));
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not serialize " + v.getClass().getName(), e);
            }
        }
        return m.isEmpty() ? null : m;
    }

    private static void putStored(Map<String, Object> m, String key, Object value) {
        Object s = toStored(value);
        if (s != null) m.put(key, s);
    }

    /** "ImageURL" -> "imageURL", "URL" -> "url": the leading capitals are lowered. */
    private static String property(String s) {
        char[] c = s.toCharArray();
        for (int i = 0; i < c.length && Character.isUpperCase(c[i]); i++) c[i] = Character.toLowerCase(c[i]);
        return new String(c);
    }

    /** Stored value to plain Java: HashMap, ArrayList (for nodes keyed 0..n), String, Long, Double, Boolean. */
    public static Object plain(Object v) {
        if (!(v instanceof Map)) return v;
        Map<String, Object> m = (Map<String, Object>) v;
        int max = -1;
        for (String k : m.keySet()) {
            Integer n = asInt(k);
            max = n == null || n < 0 || max == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.max(max, n);
        }
        if (max < 2 * m.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(plain(m.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : m.entrySet()) out.put(e.getKey(), plain(e.getValue()));
        return out;
    }

    /** Stored value to the given type: strings, numbers, booleans, enums, Maps, Lists and beans (setters, then fields). */
    public static Object toType(Object v, Type type) {
        Class<?> c = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type instanceof Class ? type : Object.class);
        if (v == null || c == Object.class) return plain(v);
        if (c == String.class || c.isEnum()) {
            if (!(v instanceof String)) throw new RuntimeException("Failed to convert value of type " + v.getClass().getName() + " to " + c.getName());
            return c == String.class ? v : Enum.valueOf((Class<Enum>) c, (String) v);
        }
        // A mismatched type fails with ClassCastException here, where Firebase's mapper throws
        // DatabaseException.
        if (c == Boolean.class || c == boolean.class) return (Boolean) v;
        // A long outside the int range wraps here; Firebase throws for it.
        if (c == Integer.class || c == int.class) return ((Number) v).intValue();
        if (c == Long.class || c == long.class) return ((Number) v).longValue();
        if (c == Double.class || c == double.class) return ((Number) v).doubleValue();
        if (c == Float.class || c == float.class) return ((Number) v).floatValue();
        Type[] args = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : null;
        if (Map.class.isAssignableFrom(c)) {
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) out.put((String) e.getKey(), toType(e.getValue(), args == null ? Object.class : args[1]));
            return out;
        }
        if (Collection.class.isAssignableFrom(c)) {
            List<Object> out = new ArrayList<>();
            for (Object e : ((Map<?, ?>) v).values()) out.add(toType(e, args == null ? Object.class : args[0]));
            return out;
        }
        try {
            Constructor<?> ctor = c.getDeclaredConstructor();
            ctor.setAccessible(true);
            Object bean = ctor.newInstance();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) setProperty(bean, (String) e.getKey(), e.getValue());
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize to " + c.getName(), e);
        }
    }

    private static void setProperty(Object bean, String key, Object value) throws ReflectiveOperationException {
        for (Method s : bean.getClass().getMethods()) {
            if (s.getName().length() > 3 && s.getName().startsWith("set") && s.getParameterCount() == 1
                    && property(s.getName().substring(3)).equals(key)) {
                s.invoke(bean, toType(value, s.getGenericParameterTypes()[0]));
                return;
            }
        }
        // A key with no matching setter or field ends up skipped with no message; Firebase logs a
        // warning for it.
        for (Class<?> c = bean.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(key) && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(bean, toType(value, f.getGenericType()));
                    return;
                }
            }
        }
    }
}
