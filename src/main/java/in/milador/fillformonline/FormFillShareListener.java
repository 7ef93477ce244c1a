package in.milador.fillformonline;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public final class FormFillShareListener implements OnCompleteListener<ShortDynamicLink> {
    public final FormFillActivity formFillActivity;

    public FormFillShareListener(FormFillActivity formFillActivity) {
        this.formFillActivity = formFillActivity;
    }

    @Override
    public final void onComplete(Task<ShortDynamicLink> task) {
        if (task.isSuccessful()) {
            Uri link = task.getResult().getShortLink();
            Intent intent = android.support.v4.media.a_2.e(task.getResult(), "android.intent.action.SEND");
            android.support.v4.media.b_2.s(link, intent, "android.intent.extra.TEXT", "text/plain");
            this.formFillActivity.startActivity(intent);
        }
    }
}
