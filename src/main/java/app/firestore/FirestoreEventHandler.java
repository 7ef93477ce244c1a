/*
 * Runs once a Notifications query completes for the cyber list fragment and, on success, walks
 * every returned value and builds one dialog for each Accepted entry. Each dialog's Join is wired
 * to CompleteNotificationListener with the uid, the value's document id and its GenerateLink
 * field, and Cancel goes to the shared DismissDialogListener. When several values are Accepted,
 * several dialogs are opened in turn and stack on screen.
 */
package app.firestore;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import app.handlers.DismissDialogListener;
import app.listeners.CompleteNotificationListener;
import in.milador.fillformonline.Navigation.activities.fragment.CyberListFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * Reads the fragment user's "Notifications/<uid>/Values" once; each value whose Status is
 * "Accepted" is offered in a dialog whose Join marks it Completed and opens its link.
 */
public final class FirestoreEventHandler implements OnCompleteListener<Object> {
    public final CyberListFragment fragment;
    public final String uid;

    public FirestoreEventHandler(CyberListFragment fragment, String uid, int kind) {
        this.fragment = fragment;
        this.uid = uid;
    }

    @Override
    public final void onComplete(Task<Object> task) {
        // A failed task shows nothing and is not retried here.
        if (!task.isSuccessful()) {
            return;
        }
        // getResult is cast to QuerySnapshot, so this handler must be attached to a query get; an
        // empty result opens no dialog.
        for (QueryDocumentSnapshot document : (QuerySnapshot) task.getResult()) {
            // Calling equals on the literal makes a missing Status count as not Accepted instead
            // of throwing.
            if (!"Accepted".equals(document.getString("Status"))) {
                continue;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
            AlertController.AlertParams params = builder.a;
            params.d = document.getString("CyberName");
            params.f = document.getString("heading");
            builder.setPositiveButton("Join", new CompleteNotificationListener(fragment, uid, document.getId(), document.getString("GenerateLink")));
            builder.setNegativeButton("Cancel", DismissDialogListener.INSTANCE);
            builder.a().show();
        }
    }
}
