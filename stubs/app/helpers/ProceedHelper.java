// Stand-in for the Paytm Easypay Proceed helper (bundled code only): its receiver and its fragment.
package app.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;

public class ProceedHelper {
    public BroadcastReceiver receiver;
    public Context context;
    public PaymentFragment fragment;
}
