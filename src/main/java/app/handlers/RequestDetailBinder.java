/*
 * Success callback for a single document get: when the request exists, its exam name, student name
 * and category, the reqId and the formatted creation time are set on the activity's card binding.
 * A missing document leaves the card as it was.
 */
package app.handlers;

import in.milador.fillformonline.Navigation.activities.AllRequestDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.binding.BaseCardBinding;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;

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
        DocumentSnapshot document = (DocumentSnapshot) value;
        if (!document.exists()) {
            return;
        }
        BaseCardBinding binding = activity.getBinding();
        binding.examNameText.setText(document.getString("ExamName"));
        // The id shown comes from the constructor, not from the document.
        binding.reqIdText.setText(reqId);
        binding.studentNameText.setText(document.getString("UserName"));
        binding.studentCatText.setText(document.getString("UserCategory"));
        // A missing CreatedAt shows an empty time; the timestamp's nanoseconds are dropped, so the
        // shown time has whole seconds only.
        Timestamp createdAt = document.getTimestamp("CreatedAt");
        // Seconds to milliseconds, e.g. 1700000000 gives 14-11-2023 22:13:20 in UTC.
        binding.reqTimeText.setText(createdAt == null ? "" : new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date(createdAt.seconds * 1000)));
    }
}
