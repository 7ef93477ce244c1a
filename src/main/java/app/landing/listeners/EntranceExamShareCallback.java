/*
 * Completion callback for a short link task started from the entrance exam screen. It holds the
 * exam activity only so it can start the share intent from it.
 */
package app.landing.listeners;

import android.content.Intent;
import android.net.Uri;

import in.milador.fillformonline.LandingPage.landing_EntranceExam;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

/**
 * Sends the entrance exam link from getShortLink() through a plain text share.
 */
public final class EntranceExamShareCallback implements OnCompleteListener<ShortDynamicLink> {
    private final landing_EntranceExam exam;
    public EntranceExamShareCallback(landing_EntranceExam exam) {
        this.exam = exam;
    }

    @Override
    public final void onComplete(Task<ShortDynamicLink> task) {
        // A failed task is dropped without notice. getResult() is read only on success, because it
        // throws on a failed task.
        if (task.isSuccessful()) {
            // Short link created
            Uri shortLink = task.getResult().getShortLink();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shortLink.toString());
            shareIntent.setType("text/plain");
            // ACTION_SEND is started without a chooser, so the system's normal intent resolution
            // picks the receiving app.
            exam.startActivity(shareIntent);
        }
    }
}
