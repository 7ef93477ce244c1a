// Stand-in for androidx.appcompat.app.AlertDialog: the framework AlertDialog. Its Builder collects AlertParams in its
// field a and builds the dialog with a() (create()); the licence check (app.handlers.AppCheckCallback2) sets a.d, a.f
// and a.k and calls a(), so those R8 names stay.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds on the framework dialog, unlike the AppCompat AlertDialog, which extends AppCompatDialog
 * with its own themed layout.
 */
public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.AlertParams a;

        public Builder(Context context) {
            a = new AlertController.AlertParams(context);
        }

        public Builder setTitle(CharSequence title) {
            a.d = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            a.f = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            a.k = cancelable;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.mPositiveButtonText = text;
            a.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.mNegativeButtonText = text;
            a.mNegativeButtonListener = listener;
            return this;
        }

        public AlertDialog a() {
            AlertDialog dialog = new AlertDialog(a.mContext);
            if (a.d != null) {
                dialog.setTitle(a.d);
            }
            if (a.f != null) {
                dialog.setMessage(a.f);
            }
            if (a.mView != null) {
                dialog.setView(a.mView);
            }
            if (a.mPositiveButtonText != null) {
                dialog.setButton(BUTTON_POSITIVE, a.mPositiveButtonText, a.mPositiveButtonListener);
            }
            if (a.mNegativeButtonText != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.mNegativeButtonText, a.mNegativeButtonListener);
            }
            dialog.setCancelable(a.k);
            if (a.k) {
                dialog.setCanceledOnTouchOutside(true);
            }
            return dialog;
        }

        public AlertDialog create() {
            return a();
        }
    }
}
