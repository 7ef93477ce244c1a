// Stand-in for the Paytm Easypay Radio helper (bundled code only): its receiver and its fragment.
package app.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;

public class RadioHelper {
    public BroadcastReceiver receiver;
    public Context context;
    public PaymentFragment fragment;
}
