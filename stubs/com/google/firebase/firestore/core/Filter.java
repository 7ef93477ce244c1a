// Stand-in for com.google.firebase.firestore.core.Filter.
package com.google.firebase.firestore.core;

import java.util.List;
import java.util.Map;

public abstract class Filter {
    public abstract List<FieldFilter> getFlattenedFilters();

    /**
     * Takes a plain field map here, unlike Firestore's Filter, which matches a Document.
     */
    public abstract boolean matches(Map<String, Object> doc);
}
