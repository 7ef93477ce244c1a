// Stand-in for androidx.appcompat.app.AlertController: only its AlertParams, what an AlertDialog builder collects.
// d = title (mTitle), f = message (mMessage) and k = cancelable (mCancelable) keep their R8 names, which the licence
// check (app.handlers.AppCheckCallback2) uses.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class AlertParams {
        public final Context mContext;
        public CharSequence d;
        public CharSequence f;
        public boolean k = true;
        public View mView;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
