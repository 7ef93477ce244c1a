// Stand-in for com.google.firebase.database.DataSnapshot: an unchanging stored value (node.node) at a reference (ref).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

public class DataSnapshot {
    /**
     * These fields are public here; Firebase keeps a snapshot's node and reference private.
     */
    public final IndexedNode node;
    public final DatabaseReference ref;

    /**
     * Firebase's constructor is not public and takes an IndexedNode; this one wraps a raw stored
     * value.
     */
    public DataSnapshot(DatabaseReference ref, Object value) {
        node = new IndexedNode(new Node(value));
        this.ref = ref;
    }

    /** child */
    public DataSnapshot child(String path) {
        return new DataSnapshot(ref.child(path), Repo.at(node.node.value, new Path(path).keys));
    }

    /** exists */
    public boolean exists() {
        return node.node.value != null;
    }

    /** getChildren, in the order of the query */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node.node.value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node.node.value).entrySet()) children.add(new DataSnapshot(ref.child((String) e.getKey()), e.getValue()));
        }
        return children;
    }

    /** getKey */
    public String getKey() {
        return ref.getKey();
    }

    /** getValue: Map, List, String, Long, Double or Boolean */
    public Object getValue() {
        return Repo.plain(node.node.value);
    }

    /** getValue(Class) */
    public <T> T getValue(Class<T> type) {
        return (T) Repo.toType(node.node.value, type);
    }

    /** hasChild */
    public boolean hasChild(String path) {
        return Repo.at(node.node.value, new Path(path).keys) != null;
    }

    /** hasChildren */
    public boolean hasChildren() {
        return node.node.value instanceof Map;
    }

    public static final class IndexedNode {
        public final Node node;

        IndexedNode(Node r) {
            this.node = r;
        }
    }

    public static final class Node {
        final Object value;

        Node(Object value) {
            this.value = value;
        }

        /** getChildCount */
        public int getChildCount() {
            return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
        }
    }
}
