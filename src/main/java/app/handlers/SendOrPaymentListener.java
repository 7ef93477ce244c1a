/*
 * Handles two unrelated clicks chosen by kind. Kind 0 sends the chat message through the activity
 * and then requests a push notification carrying that text to the stored token. Any other kind
 * opens the payment screen and closes the dialog it was given. The host and extra are cast at
 * click time, as described below.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import in.milador.fillformonline.Navigation.activities.ChatWithCyberActivity;
import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import in.milador.fillformonline.User.user_Payment;
import kotlin.jvm.internal.Ref;
import androidx.appcompat.app.AppCompatActivity;
import te.PushReplyLogger;

/**
 * kind 0 takes a ChatWithCyberActivity host with a Ref.ObjectRef extra, and any other kind a
 * user_Profile_UploadDoc host with an AlertDialog extra. Mismatched types throw
 * ClassCastException.
 */
public final class SendOrPaymentListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity host;
    public final Object extra;

    // 0=ChatWithCyberActivity, 1=user_Profile_UploadDoc
    public SendOrPaymentListener(AppCompatActivity host, Object extra, int kind) {
        this.kind = kind;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ChatWithCyberActivity activity = (ChatWithCyberActivity) host;
                Ref.ObjectRef token = (Ref.ObjectRef) extra;
                // The text is captured before sendMessage runs, so the notification carries what
                // was in the field at the moment of the click.
                String msg = activity.getBinding().msgEdt.getText().toString();
                activity.sendMessage();
                // String.valueOf turns a null token into the text "null" instead of throwing.
                String userToken = String.valueOf(token.element);
                ve.z_2.b_2 retrofit = new ve.z_2.b_2();
                retrofit.b("https://backend.example/");
                retrofit.c.add(we.a_2.c());
                ApiInterface service = retrofit.c().b(ApiInterface.class);
                // The notification title is fixed as "new Message", and the message text becomes
                // the body argument.
                ve.b_2 call = service.sendUserNotification(userToken, "new Message", msg);
                // A null call skips the request, so no logger is attached and nothing is sent.
                if (call != null) {
                    call.R(new PushReplyLogger());
                }
                break;
            }
            default: {
                user_Profile_UploadDoc activity = (user_Profile_UploadDoc) host;
                AlertDialog dialog = (AlertDialog) extra;
                Intent intent = new Intent(activity, user_Payment.class);
                // The payment screen is started before the dialog is dismissed, and the host
                // activity stays on the stack.
                activity.startActivity(intent);
                dialog.dismiss();
                break;
            }
        }
    }

}
