// Stand-in for com.google.firebase.database.core.view.QueryParams: index is the orderByChild index; start and end
// bound the range.
package com.google.firebase.database.core.view;

import com.google.firebase.database.snapshot.PathIndex;

public final class QueryParams {
    public PathIndex index;
    public String start, end;

    public QueryParams copy() {
        QueryParams copy = new QueryParams();
        copy.index = index;
        copy.start = start;
        copy.end = end;
        return copy;
    }
}
