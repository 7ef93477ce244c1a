// Stand-in for the Paytm Easypay OTP helper (bundled code only): its SMS receivers, its fragment and the OTP views'
// state.
package app.helpers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.text.TextWatcher;
import android.widget.TextView;

public class OtpHelper {
    public PaymentFragment fragment;
    public Activity activity;
    public BroadcastReceiver smsReceiver;
    public BroadcastReceiver registeredReceiver;
    public boolean receiverRegistered;
    public TextView submitLabel;
    public TextWatcher otpWatcher;

    /** TRUE puts the helper back to idle (no OTP awaited); nothing here reads that state. */
    public void updateState(Boolean idle) {
    }
}
