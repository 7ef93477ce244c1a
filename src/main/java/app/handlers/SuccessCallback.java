/*
 * Confirms a finished payment update to the user. When the write task succeeds, it logs one line
 * and shows a short "Payment Completed" toast on the TotalReqDetailActivity it was built with; it
 * has no failure path of its own.
 */
package app.handlers;

import android.util.Log;
import android.widget.Toast;

import in.milador.fillformonline.Navigation.activities.TotalReqDetailActivity;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success callback of the payment update on Requests/{reqId}.
 */
public final class SuccessCallback implements OnSuccessListener {
    public final TotalReqDetailActivity activity;

    // 0=TotalReqDetailActivity payment update
    public SuccessCallback(TotalReqDetailActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object value) {
        Log.e("TAG", "DocumentSnapshot successfully updated!");
        // The held activity is the toast's context, so the toast appears over that screen.
        Toast.makeText(activity, "Payment Completed", Toast.LENGTH_SHORT).show();
    }
}
