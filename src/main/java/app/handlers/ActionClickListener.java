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
                AllRequestDetailActivity this$0 = (AllRequestDetailActivity) target;
                // Rejecting leaves the request untouched for other cybers, as the home list does.
                Toast.makeText(this$0, "Request Rejected Succesfully", Toast.LENGTH_SHORT).show();
                this$0.finish();
                break;
            }
            case 1: {
                ChatOnRequestActivity this$0 = (ChatOnRequestActivity) target;
                EditText input = this$0.getBinding().messageInput;
                String msg = input.getText().toString().trim();
                if (!msg.isEmpty()) {
                    // The student side sends as the signed-in user, named as in the request.
                    TotalRequestModel model = this$0.getIntent().getParcelableExtra("model");
                    this$0.saveChat(new RequestChatModel(msg, FirebaseAuth.getInstance().currentUser.getUid(), model.getUserName(), "text", FieldValue.SERVER_TIMESTAMP_INSTANCE));
                    input.getText().clear();
                }
                break;
            }
            case 2: {
                ChatOnRequestCyberActivity this$0 = (ChatOnRequestCyberActivity) target;
                EditText input = this$0.getBinding().messageInput;
                String msg = input.getText().toString().trim();
                if (!msg.isEmpty()) {
                    // The cyber side sends as the request's cyber, as MeetLinkSubmitListener does.
                    this$0.saveChat(new RequestChatModel(msg, this$0.getModel().getCyberId(), this$0.getModel().getCyberName(), "text", FieldValue.SERVER_TIMESTAMP_INSTANCE));
                    input.getText().clear();
                }
                break;
            }
            case 3: {
                CyberListDetailActivity this$0 = (CyberListDetailActivity) target;
                // A pending entry in the same shape landing_EntranceExam files, addressed to this
                // cyber through its token.
                HashMap<String, Object> data = new HashMap<>();
                data.put("admintoken", this$0.fcmToken);
                data.put("title", this$0.displayName);
                data.put("Description", "Form request to " + this$0.displayName);
                data.put("heading", "CyberList");
                data.put("TimeStamp", FieldValue.SERVER_TIMESTAMP_INSTANCE);
                data.put("Status", "Pending");
                FirebaseFirestore.getInstance().collection("Notifications").document(this$0.userId).collection("Values").add(data);
                Toast.makeText(this$0, "Request has been Submitted Successfully", Toast.LENGTH_LONG).show();
                break;
            }
            case 5: {
                RegisterLogin this$0 = (RegisterLogin) target;
                this$0.openWhatsApp();
                break;
            }
            // Kind 6 and any unlisted kind land here.
            default: {
                app_Register this$0 = (app_Register) target;
                this$0.startActivity(new Intent(this$0, app_Login.class));
                break;
            }
        }
    }
}
