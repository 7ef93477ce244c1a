// Stand-in for com.google.firebase.firestore.core.Query: a collection path with its filters and orderBy fields;
// immutable, each step returns a new query.
package com.google.firebase.firestore.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.google.firebase.firestore.model.FieldPath;

public final class Query {
    public final String path;
    public final List<Filter> filters;
    public final LinkedHashMap<FieldPath, Boolean> orderBy; // field -> descending

    public Query(String path) {
        this(path, new ArrayList<>(), new LinkedHashMap<>());
    }

    private Query(String path, List<Filter> filters, LinkedHashMap<FieldPath, Boolean> orderBy) {
        this.path = path;
        this.filters = filters;
        this.orderBy = orderBy;
    }

    /** The field of the first inequality filter, or null. */
    public FieldPath inequalityField() {
        for (Filter f : filters) for (FieldFilter m : f.getFlattenedFilters()) if (m.isInequality()) return m.field;
        return null;
    }

    /** The first orderBy field, or null. */
    public FieldPath getFirstOrderByField() {
        return orderBy.isEmpty() ? null : orderBy.keySet().iterator().next();
    }

    public Query filter(Filter filter) {
        List<Filter> filters = new ArrayList<>(this.filters);
        filters.add(filter);
        return new Query(path, filters, orderBy);
    }

    public Query orderBy(FieldPath field, boolean descending) {
        LinkedHashMap<FieldPath, Boolean> o = new LinkedHashMap<>(orderBy);
        o.put(field, descending);
        return new Query(path, filters, o);
    }

    /** Whether a document passes the filters and has every orderBy field (Firestore leaves out those without). */
    public boolean matches(Map<String, Object> doc) {
        for (Filter f : filters) if (!f.matches(doc)) return false;
        // Names are looked up as literal top-level keys, so "a.b" never reaches a nested map,
        // whereas Firestore follows dotted paths into nested fields.
        for (FieldPath f : orderBy.keySet()) if (!doc.containsKey(f.canonicalString())) return false;
        return true;
    }
}
