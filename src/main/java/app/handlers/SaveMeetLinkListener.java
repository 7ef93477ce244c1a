/*
 * Accepts a request once a Meet link has been entered. The dialog click reads the activity's text
 * field and, if it lacks the Meet URL prefix, shows a toast and a field error and writes nothing.
 * Otherwise it builds a map of seven request fields and gives it to an AcceptRequestListener
 * watching the request document. It also reads the user's registration node once, with
 * TokenLoadListener.
 */
package app.handlers;

import android.content.DialogInterface;
import android.widget.Toast;

import com.google.firebase.firestore.FirebaseFirestore;

import in.milador.fillformonline.Navigation.activities.CyberHomeListDetailActivity;

import java.util.HashMap;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.database.FirebaseDatabase;

public final class SaveMeetLinkListener implements DialogInterface.OnClickListener {
    public final CyberHomeListDetailActivity activity;
    public final String uid;
    public final String requestId;
    public final String examName;

    public SaveMeetLinkListener(CyberHomeListDetailActivity activity, String uid, String requestId, String examName) {
        this.activity = activity;
        this.uid = uid;
        this.requestId = requestId;
        this.examName = examName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The field text is taken when the dialog button is pressed, not when the listener is
        // built.
        String text = this.activity.editText.getText().toString();
        if (text == "" || text == null || !text.contains("https://meet.google.com/")) {
            Toast.makeText(this.activity.getApplicationContext(), "Please fill complete/correct information", Toast.LENGTH_SHORT).show();
            this.activity.editText.setError("Please fill complete/correct information");
        } else {
            String meetLink = this.activity.editText.getText().toString();
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            // Keys here are the Firestore field names. Renaming one changes the stored document
            // shape.
            HashMap cyberRequest = new HashMap<>();
            cyberRequest.put("GenerateLink", meetLink);
            cyberRequest.put("Status", "Accepted");
            cyberRequest.put("RequestId", this.requestId);
            cyberRequest.put("CyberName", this.activity.cyberName);
            cyberRequest.put("ExamName", this.examName);
            cyberRequest.put("CyberUid", this.uid);
            cyberRequest.put("TimeStamp", FieldValue.SERVER_TIMESTAMP_INSTANCE);
            // The map is not written here. It is handed to AcceptRequestListener, registered on
            // CyberRequest/{uid}/Request/{requestId}, along with the Firestore instance and both
            // ids.
            firestore.collection("CyberRequest").document(this.uid).collection("Request").document(this.requestId).addSnapshotListener(new AcceptRequestListener(this.activity, firestore, this.uid, this.requestId, cyberRequest));
            // The Realtime Database read of User/Registration/{uid} runs alongside the Firestore
            // listener, and neither waits for the other.
            FirebaseDatabase.getInstance().getReference().child("User").child("Registration").child(this.uid).addListenerForSingleValueEvent(new TokenLoadListener(this.activity));
        }

    }

}
