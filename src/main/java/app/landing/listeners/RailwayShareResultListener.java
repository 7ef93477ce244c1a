package app.landing.listeners;

import android.content.Intent;
import android.net.Uri;

import in.milador.fillformonline.LandingPage.landing_Railway;

public final class RailwayShareResultListener implements q4.d_2<g8.d_2> {
    public final landing_Railway railwayActivity;

    @Override
    public final void a(q4.i<g8.d_2> task) {
        if (task.t()) {
            Uri link = task.p().G();
            Intent intent = android.support.v4.media.a_2.e(task.p(), "android.intent.action.SEND");
            android.support.v4.media.b_2.s(link, intent, "android.intent.extra.TEXT", "text/plain");
            this.railwayActivity.startActivity(intent);
        }
    }

    public RailwayShareResultListener(landing_Railway landing_railway) {
        this.railwayActivity = landing_railway;
    }
}
