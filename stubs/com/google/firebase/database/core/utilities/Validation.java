// Stand-in for com.google.firebase.database.core.utilities.Validation: the path check.
package com.google.firebase.database.core.utilities;

public final class Validation {
    public static void validatePathString(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            // Firebase throws DatabaseException here, not IllegalArgumentException.
            throw new IllegalArgumentException("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }
}
