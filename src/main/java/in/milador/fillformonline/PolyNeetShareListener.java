/*
 * Completion callback for building a short dynamic link for PolyNeetActivity. On success it builds
 * a send intent around the result, attaches the short link as plain text, and starts it from the
 * activity.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import android.support.v4.media.CommonOutlines;
import android.support.v4.media.ShareOutlines;

public final class PolyNeetShareListener implements OnCompleteListener<ShortDynamicLink> {
    public final PolyNeetActivity activity;

    public PolyNeetShareListener(PolyNeetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<ShortDynamicLink> task) {
        // A failed task is ignored, so the user gets neither a share sheet nor a message.
        if (task.isSuccessful()) {
            Uri generatedLink = task.getResult().getShortLink();
            Intent intent = CommonOutlines.newIntent(task.getResult(), Intent.ACTION_SEND);
            // The short link, the intent, the EXTRA_TEXT key and the text/plain type all go to
            // ShareOutlines.putLinkAndType before the intent is started.
            ShareOutlines.putLinkAndType(generatedLink, intent, Intent.EXTRA_TEXT, "text/plain");
            activity.startActivity(intent);
        }
    }
}
