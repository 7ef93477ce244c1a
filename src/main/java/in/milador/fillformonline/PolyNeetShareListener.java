package in.milador.fillformonline;

import android.content.Intent;
import android.net.Uri;

public final class PolyNeetShareListener implements q4.d_2<g8.d_2> {
    public final PolyNeetActivity activity;

    public PolyNeetShareListener(PolyNeetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(q4.i<g8.d_2> request) {
        if (request.t()) {
            Uri generatedLink = request.p().G();
            Intent intent = android.support.v4.media.a_2.e(request.p(), Intent.ACTION_SEND);
            android.support.v4.media.b_2.s(generatedLink, intent, Intent.EXTRA_TEXT, "text/plain");
            activity.startActivity(intent);
        }
    }
}
