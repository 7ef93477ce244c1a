// Stand-in for com.google.firebase.database.ChildEventListener; onChildMoved is never called (children keep their
// order).
package com.google.firebase.database;

public interface ChildEventListener {
    void onChildAdded(DataSnapshot snapshot, String previousKey);

    void onChildChanged(DataSnapshot snapshot, String previousKey);

    void onChildRemoved(DataSnapshot snapshot);

    /**
     * Firebase's onChildMoved also takes the previous child's key; this one does not.
     */
    void onChildMoved(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
