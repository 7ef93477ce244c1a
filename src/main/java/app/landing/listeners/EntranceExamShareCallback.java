package app.landing.listeners;

import android.content.Intent;
import android.net.Uri;

import in.milador.fillformonline.LandingPage.landing_EntranceExam;

/**
 * Sends the entrance exam link from G() through a plain text share.
 */
public final class EntranceExamShareCallback implements q4.d_2<g8.d_2> {
    private final landing_EntranceExam exam;
    public EntranceExamShareCallback(landing_EntranceExam exam) {
        this.exam = exam;
    }

    @Override
    public final void a(q4.i<g8.d_2> task) {
        // A false result drops the share and shows no error.
        if (task.t()) {
            // Short link created
            Uri shortLink = task.p().G();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shortLink.toString());
            shareIntent.setType("text/plain");
            exam.startActivity(shareIntent);
        }
    }
}
