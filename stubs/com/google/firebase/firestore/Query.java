// Stand-in for com.google.firebase.firestore.Query under its real name: holds Direction; the members are in f_2.
package com.google.firebase.firestore;

public abstract class Query {
    public enum Direction { ASCENDING, DESCENDING }
}
