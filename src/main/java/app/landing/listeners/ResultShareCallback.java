package app.landing.listeners;

import android.content.Intent;
import android.net.Uri;

import in.milador.fillformonline.LandingPage.landing_Result;

/**
 * Shares the result task's link from G() as plain text.
 */
public final class ResultShareCallback implements q4.d_2<g8.d_2> {
    private final landing_Result result;

    public ResultShareCallback(landing_Result result) {
        this.result = result;
    }

    @Override
    public final void a(q4.i<g8.d_2> task) {
        // If this check fails, the click produces nothing visible.
        if (task.t()) {
            // Short link created
            Uri shortLink = task.p().G();
            // The intent is started directly, without a chooser.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shortLink.toString());
            shareIntent.setType("text/plain");
            result.startActivity(shareIntent);
        }
    }
}
