/*
 * Builds a two-field update, status Completed plus a server timestamp, and applies it to the
 * request named by the intent's model. Success hides markAsCompletedText; failure goes to
 * UpdateErrorLogger with kind 0 and leaves the option visible.
 */
package app.handlers;

import android.content.DialogInterface;
import android.view.View;

import in.milador.fillformonline.Navigation.activities.ChatOnRequestActivity;
import in.milador.fillformonline.model.TotalRequestModel;

import java.util.HashMap;
import com.google.firebase.firestore.FieldValue;

/**
 * "OK" of the Complete Request dialog: marks Requests/{reqId} Completed and hides the option.
 */
public final class CompleteRequestClickListener implements DialogInterface.OnClickListener {
    public final ChatOnRequestActivity activity;

    public CompleteRequestClickListener(ChatOnRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The model must be in the launching intent; String.valueOf turns a null reqId into the
        // document id "null".
        TotalRequestModel model = activity.getIntent().getParcelableExtra("model");
        HashMap<String, Object> data = new HashMap<>();
        data.put("ReqStatus", "Completed");
        data.put("UpdatedAt", FieldValue.SERVER_TIMESTAMP_INSTANCE);
        activity.getFirestore().collection("Requests").document(String.valueOf(model.getReqId())).update(data)
                .addOnSuccessListener(value -> activity.getBinding().markAsCompletedText.setVisibility(View.GONE))
                .addOnFailureListener(new UpdateErrorLogger(activity, 0));
    }
}
