package app.handlers;

import in.milador.fillformonline.Navigation.activities.AllRequestDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.binding.BaseCardBinding;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.Timestamp;

/**
 * Fills the request card of AllRequestDetailActivity from Requests/{reqId}.
 */
public final class RequestDetailBinder implements OnSuccessListener {
    public final AllRequestDetailActivity activity;
    public final String reqId;

    public RequestDetailBinder(AllRequestDetailActivity activity, String reqId) {
        this.activity = activity;
        this.reqId = reqId;
    }

    @Override
    public final void onSuccess(Object value) {
        n8.g_2 document = (n8.g_2) value;
        if (!document.b()) {
            return;
        }
        BaseCardBinding binding = activity.getBinding();
        binding.examNameText.setText(document.h("ExamName"));
        binding.reqIdText.setText(reqId);
        binding.studentNameText.setText(document.h("UserName"));
        binding.studentCatText.setText(document.h("UserCategory"));
        Timestamp createdAt = document.i("CreatedAt");
        // Seconds to milliseconds, e.g. 1700000000 gives 14-11-2023 22:13:20 in UTC.
        binding.reqTimeText.setText(createdAt == null ? "" : new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date(createdAt.seconds * 1000)));
    }
}
