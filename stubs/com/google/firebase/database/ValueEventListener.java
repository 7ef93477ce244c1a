// Stand-in for com.google.firebase.database.ValueEventListener.
package com.google.firebase.database;

import q7.b_2;
import q7.c_2;

public interface ValueEventListener {
    void onDataChange(b_2 snapshot);

    void onCancelled(c_2 error);
}
