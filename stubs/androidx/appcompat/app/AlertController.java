// Stand-in for androidx.appcompat.app.AlertController: only its AlertParams, what an AlertDialog builder collects
// (d = title, f = message, k = cancelable, o = custom view; g/h and i/j = positive and negative button).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class AlertParams {
        public final Context a;
        public CharSequence d;
        public CharSequence f;
        public boolean k = true;
        public View o;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;

        public AlertParams(Context context) {
            a = context;
        }
    }
}
