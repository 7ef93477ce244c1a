/*
 * Handles a dialog button click by marking one notification value "Completed" in Cloud Firestore,
 * then opening the stored URI in whichever app handles ACTION_VIEW.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import in.milador.fillformonline.Navigation.activities.fragment.CyberListFragment;

import java.util.HashMap;

public final class CompleteNotificationListener implements DialogInterface.OnClickListener {
    public final CyberListFragment fragment;
    public final String docId;
    public final String valueId;
    public final Object uri;

    public CompleteNotificationListener(CyberListFragment fragment, String docId, String valueId, Object uri) {
        this.fragment = fragment;
        this.docId = docId;
        this.valueId = valueId;
        this.uri = uri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HashMap<String, Object> statusUpdate = new HashMap<>();
        statusUpdate.put("Status", "Completed");
        // The path is Notifications/docId/Values/valueId, and update() changes only the Status
        // field. The returned task is not awaited, so the view intent starts even if this write
        // later fails.
        fragment.firestore.collection("Notifications").document(docId).collection("Values").document(valueId).update(statusUpdate);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // String.valueOf accepts any Object, so a null uri becomes the text "null" rather than
        // throwing here.
        intent.setData(Uri.parse(String.valueOf(uri)));
        fragment.startActivity(intent);
    }
}
