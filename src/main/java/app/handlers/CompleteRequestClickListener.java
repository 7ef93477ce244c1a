package app.handlers;

import android.content.DialogInterface;
import android.view.View;

import in.milador.fillformonline.Navigation.activities.ChatOnRequestActivity;
import in.milador.fillformonline.model.TotalRequestModel;

import java.util.HashMap;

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
        TotalRequestModel model = activity.getIntent().getParcelableExtra("model");
        HashMap<String, Object> data = new HashMap<>();
        data.put("ReqStatus", "Completed");
        data.put("UpdatedAt", n8.k_2.a);
        activity.getFirestore().a("Requests").l(String.valueOf(model.getReqId())).j(data)
                .addOnSuccessListener(value -> activity.getBinding().markAsCompletedText.setVisibility(View.GONE))
                .addOnFailureListener(new UpdateErrorLogger(activity, 0));
    }
}
