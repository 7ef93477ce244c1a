package app.handlers;

import android.util.Log;
import android.widget.Toast;

import in.milador.fillformonline.Navigation.activities.TotalReqDetailActivity;

/**
 * Success callback of the payment update on Requests/{reqId}.
 */
public final class SuccessCallback implements q4.f_2 {
    public final TotalReqDetailActivity activity;

    // 0=TotalReqDetailActivity payment update
    public SuccessCallback(TotalReqDetailActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void e(Object value) {
        Log.e("TAG", "DocumentSnapshot successfully updated!");
        Toast.makeText(activity, "Payment Completed", Toast.LENGTH_SHORT).show();
    }
}
