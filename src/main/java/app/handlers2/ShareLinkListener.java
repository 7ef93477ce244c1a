package app.handlers2;

import android.content.Intent;
import android.net.Uri;

import in.milador.fillformonline.User.user_RatingApp;

public final class ShareLinkListener implements q4.d_2<g8.d_2> {

    public final user_RatingApp activity;

    public ShareLinkListener(user_RatingApp activity){
        this.activity=activity;
    }

    @Override
    public final void a(q4.i<g8.d_2> task) {
        if (task.t())
        {
            Uri shortLink = task.p().G();
            Intent intent = android.support.v4.media.a_2.e(task.p(), "android.intent.action.SEND");
            android.support.v4.media.b_2.s(shortLink, intent, "android.intent.extra.TEXT", "text/plain");
            activity.startActivity(intent);
        }
    }
}
