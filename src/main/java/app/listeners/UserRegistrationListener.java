/*
 * Hides the list fragment's progress bar once a Realtime Database listing arrives or fails. For
 * every child key in the listing, it reads the node User/Registration/<key> once and hands it to a
 * UserNameListener, which saves the name if that node belongs to the current user. Cancellation is
 * logged as a warning.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import in.milador.fillformonline.Navigation.activities.fragment.CyberListFragment;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;

public final class UserRegistrationListener implements ValueEventListener {
    private final CyberListFragment fragment;
    
    public UserRegistrationListener(CyberListFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        // Hidden before the loop, since the per-child reads below complete later and are not
        // awaited.
        fragment.getBinding().progressBar.setVisibility(View.GONE);
        Map td = (Map) dataSnapshot.getValue();
        Iterator children = dataSnapshot.getChildren().iterator();
        while (children.hasNext()) {
            DataSnapshot child = (DataSnapshot) children.next();
            // Each read is a one-time read, so no listener stays attached after its node has been
            // delivered.
            FirebaseDatabase.getInstance().getReference("User").child("Registration").child(child.getKey()).addListenerForSingleValueEvent(new UserNameListener(fragment));
        }
    }
    
    @Override
    public final void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "databaseError");
        fragment.getBinding().progressBar.setVisibility(View.GONE);
        Log.w("TAG", "loadPost:onCancelled", databaseError.toException());
    }
}
