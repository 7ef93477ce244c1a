// Stand-in for the Paytm Easypay auto-fill helper (bundled code only): its receiver, its fragment and the field it
// fills.
package app.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.text.TextWatcher;
import android.widget.EditText;

public class AutoFillHelper {
    public BroadcastReceiver receiver;
    public Context context;
    public PaymentFragment fragment;
    public EditText inputField;
    public TextWatcher textWatcher;
}
