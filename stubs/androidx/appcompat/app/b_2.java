// Stand-in for androidx.appcompat.app.AlertDialog (obfuscated b_2; the real-named AlertDialog extends it): the
// framework AlertDialog. f = setView; the Builder a_2 collects AlertParams (field a), c/b = positive/negative button,
// a() = create.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class b_2 extends android.app.AlertDialog {
    protected b_2(Context context) {
        super(context);
    }

    public void f(View view) {
        setView(view);
    }

    public static class a_2 {
        public final AlertController.AlertParams a;

        public a_2(Context context) {
            a = new AlertController.AlertParams(context);
        }

        public a_2 c(CharSequence text, DialogInterface.OnClickListener listener) {
            a.g = text;
            a.h = listener;
            return this;
        }

        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            a.i = text;
            a.j = listener;
            return this;
        }

        public b_2 a() {
            return apply(new b_2(a.a));
        }

        <T extends b_2> T apply(T dialog) {
            if (a.d != null) {
                dialog.setTitle(a.d);
            }
            if (a.f != null) {
                dialog.setMessage(a.f);
            }
            if (a.o != null) {
                dialog.setView(a.o);
            }
            if (a.g != null) {
                dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            }
            if (a.i != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.i, a.j);
            }
            dialog.setCancelable(a.k);
            if (a.k) {
                dialog.setCanceledOnTouchOutside(true);
            }
            return dialog;
        }
    }
}
