/*
 * Sends the typed meeting link into the chat. It dismisses the dialog, builds a RequestChatModel
 * from the trimmed text, the activity model's cyber id and name, the type "google-meet" and a
 * server timestamp, clears the field and passes the model to the activity's saveChat.
 */
package app.handlers;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import in.milador.fillformonline.Navigation.activities.ChatOnRequestCyberActivity;
import in.milador.fillformonline.model.RequestChatModel;
import kotlin.text.StringsKt;
import com.google.firebase.firestore.FieldValue;

public final class MeetLinkSubmitListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final EditText linkField;
    public final ChatOnRequestCyberActivity activity;

    public MeetLinkSubmitListener(AlertDialog dialog, EditText linkField, ChatOnRequestCyberActivity activity) {
        this.dialog = dialog;
        this.linkField = linkField;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        // The text is read before the field is cleared below. Reversing the order would send an
        // empty link.
        String googleMeetLink = this.linkField.getText().toString();
        // The server timestamp sentinel lets Firestore fill in the time when the write is applied,
        // not the device clock.
        final RequestChatModel requestChatModel = new RequestChatModel(StringsKt.trim(googleMeetLink).toString(), this.activity.getModel().getCyberId(), this.activity.getModel().getCyberName(), "google-meet", FieldValue.SERVER_TIMESTAMP_INSTANCE);
        this.linkField.getText().clear();
        this.activity.saveChat(requestChatModel);
    }
}
