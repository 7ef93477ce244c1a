/*
 * Scans the children of a Realtime Database snapshot for the one keyed by the fragment's current
 * user id and saves that child's Name field under "CyberName" in the SharedPreferences held by the
 * shared reference. The caller must place a SharedPreferences in the reference before data
 * arrives. Cancellation is only logged as a warning.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.util.Log;

import in.milador.fillformonline.Navigation.activities.fragment.CyberListFragment;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

// Stores the cyber name of the current user in the shared preferences
public final class CyberNameListener implements ValueEventListener {
    private final CyberListFragment fragment;
    /**
     * Holder whose element the caller fills with the SharedPreferences instance; it is only read
     * here, never replaced.
     */
    private final Ref.ObjectRef preferences;
    
    public CyberNameListener(CyberListFragment fragment, Ref.ObjectRef preferences) {
        this.fragment = fragment;
        this.preferences = preferences;
    }
    
    @Override
    public final void onDataChange(DataSnapshot dataSnapshot2) {
        Intrinsics.checkNotNullParameter(dataSnapshot2, "dataSnapshot2");
            Map td2 = (Map) dataSnapshot2.getValue();
            Iterator children = dataSnapshot2.getChildren().iterator();

            while (children.hasNext()) {
                DataSnapshot child = (DataSnapshot) children.next();

                // Null-safe key comparison; if several children matched, each commit would
                // overwrite the one before, so the last match wins.
                if (Intrinsics.areEqual(child.getKey(), fragment.currentUserId)) {
                    Map childData = (Map) child.getValue();
                    SharedPreferences.Editor userEditor = ((SharedPreferences) preferences.element).edit();
                    // String.valueOf turns a missing Name into the text "null", and that text is
                    // what gets stored.
                    userEditor.putString("CyberName", String.valueOf(childData.get("Name")));
                    // commit writes synchronously on the calling thread.
                    userEditor.commit();
                    Log.e("TAG(==", "onDataChange: "+childData.get("Name") );

                }

            }
        }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "databaseError");
        Log.w("TAG", "loadPost:onCancelled", databaseError.toException());
    }
}
