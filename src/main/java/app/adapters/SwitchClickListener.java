/*
 * Dispatches a click to one of four actions chosen by kind: reporting a chat image to
 * ChatAdapter's listener, reporting a cyber-chat image to ChatWithCyberAdapter's listener, opening
 * a request through TotalRequestAdapter's listener, or showing a fee-entry dialog for a request.
 * In the dialog case, the done button is wired to AcceptFeeClickListener with both fee fields, the
 * request id and the dialog. The cancel button is wired to DialogButtonClickListener.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import app.handlers.AcceptFeeClickListener;
import app.handlers.DialogButtonClickListener;
import in.milador.fillformonline.Navigation.activities.AllRequestDetailActivity;
import in.milador.fillformonline.R;
import in.milador.fillformonline.model.ChatWithCyberModel;
import in.milador.fillformonline.model.RequestChatResponse;
import in.milador.fillformonline.model.TotalRequestModel;
import kotlin.text.StringsKt;

/**
 * One click handler for four cases chosen by kind. For kind 0, target is a ChatAdapter and payload
 * a RequestChatResponse. For kind 1, a ChatWithCyberAdapter and a ChatWithCyberModel. For kind 2, a
 * TotalRequestModel and a TotalRequestAdapter. Any other kind takes an AllRequestDetailActivity
 * and a request id String. A wrong pairing fails with ClassCastException only at click time.
 */
public final class SwitchClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ChatAdapter chatAdapter = (ChatAdapter) this.target;
                RequestChatResponse chatModel = (RequestChatResponse) this.payload;
                // String.valueOf turns a null message into the text "null" rather than throwing.
                chatAdapter.listener.onImageClick(String.valueOf(chatModel.getMessage()));
                return;
            case 1:
                ChatWithCyberAdapter cyberAdapter = (ChatWithCyberAdapter) this.target;
                ChatWithCyberModel cyberModel = (ChatWithCyberModel) this.payload;
                cyberAdapter.listener.onImageClick(String.valueOf(cyberModel.getImg()));
                return;
            case 2:
                TotalRequestModel requestModel = (TotalRequestModel) this.target;
                TotalRequestAdapter requestAdapter = (TotalRequestAdapter) this.payload;
                // Requests without any cyber responses are not opened
                if (!StringsKt.equals(requestModel.getCyberCount(), "0", false)) {
                    requestAdapter.listener.onRequestClick(requestModel);
                }
                return;
            default:
                AllRequestDetailActivity activity = (AllRequestDetailActivity) this.target;
                String reqId = (String) this.payload;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                final AlertDialog alertDialog = builder.create();
                // An outside touch does not close the dialog; this call leaves the back key
                // unaffected.
                alertDialog.setCanceledOnTouchOutside(false);
                LayoutInflater inflater = activity.getLayoutInflater();
                // Inflated with no parent, since the dialog receives the view, not a view group.
                View dialogView = inflater.inflate(R.layout.item_accept_reject_dialog, null);
                EditText fees = dialogView.findViewById(R.id.exam_fee_Edt);
                EditText cyberCharges = dialogView.findViewById(R.id.your_filling_charge_Edt);
                CardView doneButton = dialogView.findViewById(R.id.done_btn);
                CardView cancelButton = dialogView.findViewById(R.id.cancle_btn);
                // The listener gets the EditText objects, not their text, so the fee values are
                // read when done is tapped.
                doneButton.setOnClickListener(new AcceptFeeClickListener(activity, fees, cyberCharges, reqId, alertDialog));
                // Cancel gets only the dialog, with DialogButtonClickListener kind 0.
                cancelButton.setOnClickListener(new DialogButtonClickListener(alertDialog, 0));
                alertDialog.setView(dialogView);
                alertDialog.show();
                return;
        }
    }

    public SwitchClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
