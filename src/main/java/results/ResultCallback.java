/*
 * Activity-result callback for the payment screen. It reads the Intent that comes back, and when
 * the flag is set it calls markPaymentComplete on the held TotalReqDetailActivity. That call takes
 * the activity's own cyberName and fee fields plus the returned tranxId.
 */
package results;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import in.milador.fillformonline.Navigation.activities.TotalReqDetailActivity;

/**
 * The payment screen's result: when it reports "paymentComplete", the request is marked paid
 * with the chosen cyber, fee and transaction id.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final TotalReqDetailActivity activity;

    public ResultCallback(TotalReqDetailActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        Intent data = ((ActivityResult) result).getData();
        // A cancelled or empty result brings no Intent, so data is null and nothing is marked. An
        // absent flag reads as false.
        if (data != null && data.getBooleanExtra("paymentComplete", false)) {
            // cyberName and fee are read when the result arrives, so the activity must have set
            // them before the payment screen returns.
            activity.markPaymentComplete(activity.cyberName, activity.fee, String.valueOf(data.getStringExtra("tranxId")));
        }
    }
}
