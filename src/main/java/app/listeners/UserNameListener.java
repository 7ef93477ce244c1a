/*
 * Checks one Realtime Database user node. When its "Userid" value matches the fragment's current
 * user id, it saves the node's "Name" under "Myname" in the fragment's preferences.
 */
package app.listeners;

import android.content.SharedPreferences;

import in.milador.fillformonline.Navigation.activities.fragment.CyberListFragment;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

// Stores the name of the current user in the shared preferences
public final class UserNameListener implements ValueEventListener {
    private final CyberListFragment fragment;
    
    public UserNameListener(CyberListFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
            Iterator children = snapshot.getChildren().iterator();
            Map userData;
            // The children only act as a gate: with at least one child present, the whole
            // snapshot's value, not the child's, is read as a map.
            if (children.hasNext()) {
                children.next();
                userData = (Map) snapshot.getValue();
                Intrinsics.checkNotNull(userData);
                // Both sides are compared as text; a missing Userid becomes "null".
                if (Intrinsics.areEqual(String.valueOf(userData.get("Userid")), fragment.currentUserId)) {
                    Intrinsics.checkNotNull(fragment.prefs);
                    SharedPreferences.Editor userEditor = fragment.prefs.edit();
                    userEditor.putString("Myname", String.valueOf(userData.get("Name")));
                    // commit blocks until the value is written; a missing Name is stored as
                    // "null".
                    userEditor.commit();
                }
            }
        }

    @Override
    public final void onCancelled(DatabaseError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
