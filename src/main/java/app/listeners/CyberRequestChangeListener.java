package app.listeners;

import android.util.Log;

import in.milador.fillformonline.Navigation.activities.fragment.CyberListFragment;
import kotlin.jvm.internal.Intrinsics;

// CyberListFragment realtime listener, logs each document change
public final class CyberRequestChangeListener implements n8.h_2 {
    private final CyberListFragment fragment;
    private final n8.b_2 docRef;
    
    public CyberRequestChangeListener(CyberListFragment fragment, n8.b_2 docRef) {
        this.fragment = fragment;
        this.docRef = docRef;
    }
    
    @Override
    public final void a(Object value, com.google.firebase.firestore.c_2 error) {
        if (error != null) {
            Log.e("TAG", "listen:error", error);
        } else {
            fragment.cyberList.clear();
            n8.r_2 querySnapshot = (n8.r_2) value;
            Intrinsics.checkNotNull(querySnapshot);
            // The list was cleared, so every user now in the snapshot is read again, not only the
            // changed ones.
            for (n8.g_2 document : querySnapshot.k()) {
                docRef.l(document.f()).e().addOnSuccessListener(new sb.h0_2(fragment, 1));
            }
            for (n8.c_2 dc : querySnapshot.h()) {
                int i = 1;

                int c = u.g_2.c(dc.a);
                if (c == 0) {
                    Log.e("TAG", "Added: " + dc.b.d());
                } else if (c == i) {
                    Log.e("TAG", "Modified : " + dc.b.d());
                } else if (c == 2) {
                    Log.e("TAG", "Removed : " + dc.b.d());
                }

            }
        }
    }
}
