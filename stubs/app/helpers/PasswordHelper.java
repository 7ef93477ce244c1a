// Stand-in for the Paytm Easypay password helper (bundled code only): its receiver, its fragment and the password
// field.
package app.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.widget.EditText;

public class PasswordHelper {
    public BroadcastReceiver receiver;
    public Context context;
    public PaymentFragment fragment;
    public EditText passwordField;
}
