// Stand-in for androidx.appcompat.app.AlertDialog under its real name; the dialog and builder work is in b_2.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends b_2 {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends b_2.a_2 {
        public Builder(Context context) {
            super(context);
        }

        @Override
        public AlertDialog a() {
            return apply(new AlertDialog(a.a));
        }

        public AlertDialog create() {
            return a();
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
            c(text, listener);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            b(text, listener);
            return this;
        }
    }
}
