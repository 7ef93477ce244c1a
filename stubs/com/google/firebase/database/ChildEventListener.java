// Stand-in for com.google.firebase.database.ChildEventListener; onChildMoved is never called (children keep their
// order).
package com.google.firebase.database;

import q7.b_2;
import q7.c_2;

public interface ChildEventListener {
    void onChildAdded(b_2 snapshot, String previousKey);

    void onChildChanged(b_2 snapshot, String previousKey);

    void onChildRemoved(b_2 snapshot);

    void onChildMoved(b_2 snapshot);

    void onCancelled(c_2 error);
}
