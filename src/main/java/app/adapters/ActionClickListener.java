/*
 * Routes a view click to one of four actions picked by the kind fixed at construction: opening a
 * chat message as a link in a viewer app, passing a cyber-chat image to that adapter's listener,
 * opening the chat screen for a paid request, or closing a dialog together with its activity. The
 * constructor stores two untyped objects, and onClick casts them according to kind. The caller
 * must therefore pair the right object types with the right kind, and a mismatch only shows up as
 * a ClassCastException when the view is clicked.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import in.milador.fillformonline.Navigation.activities.ChatOnRequestCyberActivity;
import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import in.milador.fillformonline.model.ChatWithCyberModel;
import in.milador.fillformonline.model.RequestChatResponse;
import in.milador.fillformonline.model.RequestHistoryModel;

import java.util.Objects;
import kotlin.text.StringsKt;

/**
 * Click handler whose argument types depend on kind. For kind 0, target is a RequestChatResponse
 * and payload a ChatAdapter. For kind 1, a ChatWithCyberAdapter and a ChatWithCyberModel. For kind 2, a
 * RequestHistoryModel and a RequestHistoryAdapter. Any other kind takes a user_Profile_UploadDoc
 * and an AlertDialog.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; 0, 1 and 2 have their own cases, and every other value takes
     * the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                RequestChatResponse model = (RequestChatResponse) this.target;
                ChatAdapter chatAdapter = (ChatAdapter) this.payload;
                try {
                    String message = model.getMessage();
                    Boolean correctUrl = null;
                    if (message != null) {
                        correctUrl = Boolean.valueOf(message.startsWith("http://"));
                    }
                    // Links without a scheme are opened over https
                    if (!(correctUrl.booleanValue()) && !StringsKt.startsWith(message, "https://", false)) {
                        message = "https://" + message;
                    }
                    // Launches with a view action through the adapter's context, so the system
                    // picks the app for the URI; a launch failure such as no matching app is
                    // printed by the catch and otherwise dropped.
                    chatAdapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(message)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                ChatWithCyberAdapter cyberAdapter = (ChatWithCyberAdapter) this.target;
                ChatWithCyberModel cyberModel = (ChatWithCyberModel) this.payload;
                // String.valueOf turns a null image value into the text "null" instead of
                // throwing.
                cyberAdapter.listener.onImageClick(String.valueOf(cyberModel.getImg()));
                return;
            case 2:
                RequestHistoryModel historyModel = (RequestHistoryModel) this.target;
                RequestHistoryAdapter historyAdapter = (RequestHistoryAdapter) this.payload;
                Boolean paymentComplete = historyModel.getPaymentComplete();
                // Unpaid requests ignore the click; only a completed payment opens the chat
                // screen.
                if (paymentComplete.booleanValue()) {
                    Intent intent = new Intent(historyAdapter.context, ChatOnRequestCyberActivity.class);
                    // The whole history model travels in the intent under the key "model", for the
                    // chat screen to read back.
                    intent.putExtra("model", historyModel);
                    historyAdapter.context.startActivity(intent);
                }
                return;
            default:
                user_Profile_UploadDoc activity = (user_Profile_UploadDoc) this.target;
                AlertDialog alertDialog = (AlertDialog) this.payload;
                // requireNonNull makes a null activity fail here, before the dialog is dismissed
                // or anything is finished.
                Objects.requireNonNull(activity);
                alertDialog.dismiss();
                activity.finish();
                return;
        }
    }

    public ActionClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
