/*
 * Runs when the requesting user's Firestore document has been read. If it exists, a new entry is
 * written to the "Requests" collection with the user's id, name and token, the exam and category
 * text, a "Pending" status and server timestamps. It then reads a freshly named document under
 * that request's "AcceptedBy" subcollection, handing success to NotificationRequestLogger on the
 * main thread and failure to TaskFailureLogger. A missing user document does nothing.
 */
package app.listeners;

import android.util.Log;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import r8.TaskFailureLogger;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import k9.NotificationRequestLogger;

// Creates a pending request once the user document has been loaded
public final class RequestSubmitCallback implements OnSuccessListener {
    /**
     * Shared holder; the caller can read the name written into element after this callback runs.
     */
    private final Ref.ObjectRef username;
    private final String userId;
    private final String descText;
    private final String titleText;
    private final FirebaseFirestore db;
    
    public RequestSubmitCallback(Ref.ObjectRef username, String userId,
                                  String descText, String titleText, FirebaseFirestore db) {
        this.username = username;
        this.userId = userId;
        this.descText = descText;
        this.titleText = titleText;
        this.db = db;
    }
    
    @Override
    public final void onSuccess(Object value) {
            DocumentSnapshot documentSnapshot = (DocumentSnapshot) value;
            Intrinsics.checkNotNullParameter(username, "$username");
            Intrinsics.checkNotNullParameter(userId, "$userId");
            Intrinsics.checkNotNullParameter(descText, "$desctext");
            Intrinsics.checkNotNullParameter(titleText, "$titletext");
            Intrinsics.checkNotNullParameter(db, "$db");

            if (documentSnapshot.exists()) {
                Map data = documentSnapshot.getData();
                // Without a Name field, or with no data, String.valueOf gives the text "null",
                // which is stored as the user name.
                username.element = String.valueOf(data != null ? data.get("Name") : null); //appended value to username

                //get user Tokens
                Map tokenData = documentSnapshot.getData();
                // Same rule: a missing Token becomes the string "null".
                String userToken = String.valueOf(tokenData != null ? tokenData.get("Token") : null);

                Map<String, Object> reqById = new HashMap<>();
                reqById.put("UserId", userId);
                reqById.put("ExamName", descText);
                reqById.put("UserCategory", titleText);
                reqById.put("ReqStatus", "Pending");
                // ActiveStatus is the string "true" while paymentComplete is a boolean false, so
                // readers must expect different types.
                reqById.put("ActiveStatus", "true");
                reqById.put("UserToken", userToken);
                reqById.put("UserName", username.element);
                reqById.put("transactionId", "");
                reqById.put("paymentComplete", false);
                // One placeholder serves both fields; the server fills them at commit time, and
                // both are set by this single write.
                FieldValue.ServerTimestampFieldValue serverTimestamp = FieldValue.SERVER_TIMESTAMP_INSTANCE;
                reqById.put("CreatedAt", serverTimestamp);
                reqById.put("UpdatedAt", serverTimestamp);
                // document() with no path generates a new random id, so every call creates a
                // separate request.
                DocumentReference requestRef = db.collection("Requests").document();
                // The write's task is not observed, so the code below runs without waiting for it.
                requestRef.set(reqById);


                // A fresh random id under the new request's AcceptedBy subcollection; its read
                // result is what the listeners below receive.
                Task<DocumentSnapshot> acceptedByTask = requestRef.collection("AcceptedBy").document().get();
                NotificationRequestLogger requestLogger = new NotificationRequestLogger(titleText, descText, 3);

                Objects.requireNonNull(acceptedByTask);
                acceptedByTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, requestLogger);

                acceptedByTask.addOnFailureListener(TaskFailureLogger.LOG_FAILURE);


                Log.e("TAG1-----", "setNotificationRequest:username " + username.element +"    "+ documentSnapshot.getData());
            }
        }

}
