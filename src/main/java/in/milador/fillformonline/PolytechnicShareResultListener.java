package in.milador.fillformonline;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import android.support.v4.media.CommonOutlines;
import android.support.v4.media.ShareOutlines;

/**
 * Turns the link task's result into a plain-text send intent carrying task.getResult().getShortLink(), started from
 * the polytechnic screen.
 */
public final class PolytechnicShareResultListener implements OnCompleteListener<ShortDynamicLink> {
    public final ent_Polytechnic polytechnic;

    public PolytechnicShareResultListener(ent_Polytechnic activity) {
        this.polytechnic = activity;
    }

    @Override
    public void onComplete(Task<ShortDynamicLink> task) {
        // When task.isSuccessful() is false, the method returns silently without starting anything.
        if (task.isSuccessful()) {
            Uri shortLink = task.getResult().getShortLink();

            final Intent intent = CommonOutlines.newIntent(task.getResult(), "android.intent.action.SEND");

            ShareOutlines.putLinkAndType(shortLink, intent, "android.intent.extra.TEXT", "text/plain");
            polytechnic.startActivity(intent);
        }
    }
}
