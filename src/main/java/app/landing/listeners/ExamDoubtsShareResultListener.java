package app.landing.listeners;

import android.content.Intent;
import android.net.Uri;

import in.milador.fillformonline.LandingPage.landing_ExamDoubts;

public final class ExamDoubtsShareResultListener implements q4.d_2<g8.d_2> {
    public final landing_ExamDoubts doubtsActivity;

    @Override
    public final void a(q4.i<g8.d_2> task) {
        if (task.t()) {
            Uri link = task.p().G();
            Intent intent = android.support.v4.media.a_2.e(task.p(), "android.intent.action.SEND");
            android.support.v4.media.b_2.s(link, intent, "android.intent.extra.TEXT", "text/plain");
            this.doubtsActivity.startActivity(intent);
        }
    }

    public ExamDoubtsShareResultListener(landing_ExamDoubts landing_examdoubts) {
        this.doubtsActivity = landing_examdoubts;
    }
}
