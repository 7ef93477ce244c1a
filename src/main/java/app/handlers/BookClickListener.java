/*
 * Stores the chosen cyber's fee and name on the detail activity before starting payment, so the
 * result callback can read them afterwards.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import in.milador.fillformonline.Navigation.activities.PaymentPageActivity;
import in.milador.fillformonline.Navigation.activities.TotalReqDetailActivity;

/**
 * "Book" on TotalReqDetailActivity: pays the chosen cyber's fee on PaymentPageActivity. The result
 * goes to the activity's registered ResultCallback, which marks the payment with the cyber name
 * and fee kept here.
 */
public final class BookClickListener implements View.OnClickListener {
    public final TotalReqDetailActivity activity;
    public final String fee;
    public final String cyberName;

    // 0=TotalReqDetailActivity book button
    public BookClickListener(TotalReqDetailActivity activity, String cyberUserId, String fee, String cyberName, int kind) {
        this.activity = activity;
        this.fee = fee;
        this.cyberName = cyberName;
    }

    @Override
    public final void onClick(View v) {
        // These fields must be set before launch, because the callback reads them from the
        // activity, not from the result intent.
        activity.fee = fee;
        activity.cyberName = cyberName;
        Intent intent = new Intent(activity, PaymentPageActivity.class);
        // The fee string is passed unchanged under "amount".
        intent.putExtra("amount", fee);
        activity.launcher.launch(intent);
    }
}
