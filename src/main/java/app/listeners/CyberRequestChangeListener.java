/*
 * Reacts to each snapshot of a Firestore collection query for the CyberListFragment. On error it
 * only logs; otherwise it empties the fragment's cyberList, starts a fresh single read of every
 * document in the snapshot through docRef, and passes each result to a CyberUserDocumentListener.
 * Afterwards it logs each change in the snapshot by its type.
 */
package app.listeners;

import android.util.Log;

import in.milador.fillformonline.Navigation.activities.fragment.CyberListFragment;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import r8.EnumSwitchMap;
import sb.CyberUserDocumentListener;

// CyberListFragment realtime listener, logs each document change
public final class CyberRequestChangeListener implements EventListener {
    private final CyberListFragment fragment;
    /**
     * Collection the snapshot's document ids are looked up in for the fresh reads.
     */
    private final CollectionReference docRef;
    
    public CyberRequestChangeListener(CyberListFragment fragment, CollectionReference docRef) {
        this.fragment = fragment;
        this.docRef = docRef;
    }
    
    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        if (error != null) {
            Log.e("TAG", "listen:error", error);
        } else {
            fragment.cyberList.clear();
            QuerySnapshot querySnapshot = (QuerySnapshot) value;
            // Throws if Firestore delivers neither an error nor a snapshot.
            Intrinsics.checkNotNull(querySnapshot);
            // The list was cleared, so every user now in the snapshot is read again, not only the
            // changed ones.
            for (DocumentSnapshot document : querySnapshot.getDocuments()) {
                docRef.document(document.getId()).get().addOnSuccessListener(new CyberUserDocumentListener(fragment, 1));
            }
            for (DocumentChange dc : querySnapshot.getDocumentChanges()) {
                // Values 0, 1 and 2 are logged as added, modified and removed; any other value is
                // skipped without a log line.
                int changeType = EnumSwitchMap.ordinal(dc.type);
                if (changeType == 0) {
                    Log.e("TAG", "Added: " + dc.document.getData());
                } else if (changeType == 1) {
                    Log.e("TAG", "Modified : " + dc.document.getData());
                } else if (changeType == 2) {
                    Log.e("TAG", "Removed : " + dc.document.getData());
                }

            }
        }
    }
}
