/*
 * Issues the Completed status update and starts a VIEW intent on the link in the same click,
 * without waiting for the write to finish.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import in.milador.fillformonline.Navigation.activities.BaseNavActivity;

import java.util.HashMap;

/**
 * "Join" button of the meeting dialog: marks the notification value Completed, then opens its
 * link, as CompleteNotificationListener does on the cyber list.
 */
public final class OpenLinkClickListener implements DialogInterface.OnClickListener {
    public final BaseNavActivity activity;
    public final String userId;
    public final String valueId;
    public final String link;

    public OpenLinkClickListener(BaseNavActivity activity, String userId, String valueId, String link) {
        this.activity = activity;
        this.userId = userId;
        this.valueId = valueId;
        this.link = link;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("Status", "Completed");
        // update fails if the value no longer exists, and the link still opens either way.
        activity.firestore.collection("Notifications").document(userId).collection("Values").document(valueId).update(data);
        // String.valueOf turns a missing link into the text "null" rather than throwing.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(link))));
    }
}
