// Stand-in for com.google.firebase.database.DatabaseError; the in-memory database never fails.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    /** toException */
    public Throwable toException() {
        // Firebase returns a DatabaseException here, not a RuntimeException.
        return new RuntimeException(message);
    }
}
