/*
 * Sends a single View click to one of several screens by the integer kind given at construction.
 * Each branch casts target to its screen type and works only through that screen's fields and
 * methods: closing on reject, sending a text chat message from either side, filing a pending form
 * request for a cyber, opening WhatsApp, or going to login. A target of the wrong type for its
 * kind fails with ClassCastException when clicked, not when the listener is built.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import in.milador.fillformonline.Navigation.activities.AllRequestDetailActivity;
import in.milador.fillformonline.Navigation.activities.ChatOnRequestActivity;
import in.milador.fillformonline.Navigation.activities.ChatOnRequestCyberActivity;
import in.milador.fillformonline.Navigation.activities.fragment.CyberListDetailActivity;
import in.milador.fillformonline.RegisterLogin;
import in.milador.fillformonline.User.app_Login;
import in.milador.fillformonline.User.app_Register;
import in.milador.fillformonline.model.RequestChatModel;
import in.milador.fillformonline.model.TotalRequestModel;

import java.util.HashMap;
import com.google.firebase.firestore.FieldValue;

/**
 * Click handler for the two-argument form; kind picks the branch and target must be the type that
 * branch casts to, as in ActionClickListener3.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    // 0=AllRequestDetailActivity, 1=ChatOnRequestActivity, 2=ChatOnRequestCyberActivity,
    // 3=CyberListDetailActivity, 5=RegisterLogin, 6=app_Register
    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                AllRequestDetailActivity activity = (AllRequestDetailActivity) target;
                // Rejecting leaves the request untouched for other cybers, as the home list does.
                Toast.makeText(activity, "Request Rejected Succesfully", Toast.LENGTH_SHORT).show();
                activity.finish();
                break;
            }
            case 1: {
                ChatOnRequestActivity activity = (ChatOnRequestActivity) target;
                EditText input = activity.getBinding().messageInput;
                // trim makes a message of only spaces count as empty, so nothing is sent and the
                // field keeps its text.
                String msg = input.getText().toString().trim();
                if (!msg.isEmpty()) {
                    // The student side sends as the signed-in user, named as in the request.
                    TotalRequestModel model = activity.getIntent().getParcelableExtra("model");
                    // The request model must be in the launching intent under "model", since
                    // getUserName is called on it directly; the timestamp sentinel is filled in by
                    // Firestore when the chat is written.
                    activity.saveChat(new RequestChatModel(msg, FirebaseAuth.getInstance().currentUser.getUid(), model.getUserName(), "text", FieldValue.SERVER_TIMESTAMP_INSTANCE));
                    // The field is cleared right after saveChat is called, not after its write is
                    // confirmed.
                    input.getText().clear();
                }
                break;
            }
            case 2: {
                ChatOnRequestCyberActivity activity = (ChatOnRequestCyberActivity) target;
                EditText input = activity.getBinding().messageInput;
                String msg = input.getText().toString().trim();
                if (!msg.isEmpty()) {
                    // The cyber side sends as the request's cyber, as MeetLinkSubmitListener does.
                    activity.saveChat(new RequestChatModel(msg, activity.getModel().getCyberId(), activity.getModel().getCyberName(), "text", FieldValue.SERVER_TIMESTAMP_INSTANCE));
                    input.getText().clear();
                }
                break;
            }
            case 3: {
                CyberListDetailActivity activity = (CyberListDetailActivity) target;
                // A pending entry in the same shape landing_EntranceExam files, addressed to this
                // cyber through its token.
                HashMap<String, Object> data = new HashMap<>();
                data.put("admintoken", activity.fcmToken);
                data.put("title", activity.displayName);
                data.put("Description", "Form request to " + activity.displayName);
                data.put("heading", "CyberList");
                data.put("TimeStamp", FieldValue.SERVER_TIMESTAMP_INSTANCE);
                data.put("Status", "Pending");
                // The value goes under the cyber's userId, and add gives it a generated id, so
                // each tap files a separate Pending entry.
                FirebaseFirestore.getInstance().collection("Notifications").document(activity.userId).collection("Values").add(data);
                // The toast appears as soon as add is called, before the write is confirmed.
                Toast.makeText(activity, "Request has been Submitted Successfully", Toast.LENGTH_LONG).show();
                break;
            }
            case 5: {
                RegisterLogin activity = (RegisterLogin) target;
                activity.openWhatsApp();
                break;
            }
            // Kind 6 and any unlisted kind land here.
            default: {
                app_Register activity = (app_Register) target;
                // The register screen is not finished, so it stays beneath the login screen.
                activity.startActivity(new Intent(activity, app_Login.class));
                break;
            }
        }
    }
}
