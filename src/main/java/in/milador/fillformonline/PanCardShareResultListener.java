package in.milador.fillformonline;

import android.content.Intent;
import android.net.Uri;

/**
 * Turns the link task's result into a plain-text send intent carrying task.p().G(), started from
 * PanCardActivity.
 */
public final class PanCardShareResultListener implements q4.d_2<g8.d_2> {
    public final PanCardActivity activity;

    public PanCardShareResultListener(PanCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(q4.i<g8.d_2> task) {
        // When task.t() is false, nothing is started and no message is shown.
        if (task.t()) {
            Uri hash = task.p().G();

            final Intent intent = android.support.v4.media.a_2.e(task.p(), "android.intent.action.SEND");

            android.support.v4.media.b_2.s(hash, intent, "android.intent.extra.TEXT", "text/plain");
            activity.startActivity(intent);
        }
    }
}
