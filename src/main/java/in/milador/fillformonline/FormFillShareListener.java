/*
 * Runs when a short dynamic-link request made from FormFillActivity completes. On success it
 * builds a send intent carrying the short link as plain text and starts it from that activity.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import android.support.v4.media.CommonOutlines;
import android.support.v4.media.ShareOutlines;

public final class FormFillShareListener implements OnCompleteListener<ShortDynamicLink> {
    public final FormFillActivity formFillActivity;

    public FormFillShareListener(FormFillActivity formFillActivity) {
        this.formFillActivity = formFillActivity;
    }

    @Override
    public final void onComplete(Task<ShortDynamicLink> task) {
        // A failed or cancelled task is dropped silently, and the user sees neither a share sheet
        // nor a message.
        if (task.isSuccessful()) {
            Uri link = task.getResult().getShortLink();
            // The helper calls receive the whole result, the send action, the text extra key and
            // the plain-text type that make up the share intent.
            Intent intent = CommonOutlines.newIntent(task.getResult(), "android.intent.action.SEND");
            ShareOutlines.putLinkAndType(link, intent, "android.intent.extra.TEXT", "text/plain");
            this.formFillActivity.startActivity(intent);
        }
    }
}
