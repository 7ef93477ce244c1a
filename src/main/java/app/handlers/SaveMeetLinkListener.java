package app.handlers;

import android.content.DialogInterface;
import android.widget.Toast;

import com.google.firebase.firestore.FirebaseFirestore;

import in.milador.fillformonline.Navigation.activities.CyberHomeListDetailActivity;

import java.util.HashMap;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Accepts a cyber request. It checks the entered Meet link, writes the request record, then looks
 * up the user's registration entry.
 */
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
        String text = this.activity.editText.getText().toString();
        // The link only has to contain the prefix somewhere, so extra text around it passes. Input
        // that fails marks the field with an error and writes nothing.
        if (text == "" || text == null || !text.contains("https://meet.google.com/")) {
            Toast.makeText(this.activity.getApplicationContext(), "Please fill complete/correct information", Toast.LENGTH_SHORT).show();
            this.activity.editText.setError("Please fill complete/correct information");
        } else {
            CyberHomeListDetailActivity _me = this.activity;
            String _uid = this.uid;
            String _requestId = this.requestId;
            String linkgenerate = _me.editText.getText().toString();
            String exanamex = this.examName;
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            // Field names are written exactly as keyed here.
            HashMap cyberRequestObj = new HashMap<>();
            cyberRequestObj.put("GenerateLink", linkgenerate);
            cyberRequestObj.put("Status", "Accepted");
            cyberRequestObj.put("RequestId", _requestId);
            cyberRequestObj.put("CyberName", _me.cyberName);
            cyberRequestObj.put("ExamName", exanamex);
            cyberRequestObj.put("CyberUid", _uid);
            cyberRequestObj.put("TimeStamp", FieldValue.SERVER_TIMESTAMP_INSTANCE);
            // Targets CyberRequest/{uid}/Request/{requestId}. AcceptRequestListener receives the
            // map, the Firestore instance and both ids.
            firestore.collection("CyberRequest").document(_uid).collection("Request").document(_requestId).addSnapshotListener(new AcceptRequestListener(_me, firestore, _uid, _requestId, cyberRequestObj));
            CyberHomeListDetailActivity _me2 = this.activity;
            String _uid2 = this.uid;
            // Looks up the keys User, Registration and then the same uid. TokenLoadListener
            // handles the result.
            FirebaseDatabase.getInstance().getReference().child("User").child("Registration").child(_uid2).addListenerForSingleValueEvent(new TokenLoadListener(_me2));
        }

    }

}
