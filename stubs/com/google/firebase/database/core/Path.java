// Stand-in for com.google.firebase.database.core.Path: the keys of a "/"-separated path; size is their number.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.List;

public final class Path {
    public final String[] keys;
    public final int size;

    public Path(String path) {
        List<String> parts = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) parts.add(s);
        keys = parts.toArray(new String[0]);
        size = keys.length;
    }

    @Override
    public String toString() {
        // Unlike Firebase's Path, this prints no leading slash, and the root prints as an empty
        // string rather than "/".
        return String.join("/", keys);
    }
}
