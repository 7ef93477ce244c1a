package in.milador.fillformonline;

import android.content.Intent;
import android.net.Uri;

public final class FormFillShareListener implements q4.d_2<g8.d_2> {
    public final FormFillActivity formFillActivity;

    public FormFillShareListener(FormFillActivity formFillActivity) {
        this.formFillActivity = formFillActivity;
    }

    @Override
    public final void a(q4.i<g8.d_2> task) {
        if (task.t()) {
            Uri link = task.p().G();
            Intent intent = android.support.v4.media.a_2.e(task.p(), "android.intent.action.SEND");
            android.support.v4.media.b_2.s(link, intent, "android.intent.extra.TEXT", "text/plain");
            this.formFillActivity.startActivity(intent);
        }
    }
}
