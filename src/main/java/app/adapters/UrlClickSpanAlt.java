package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Same behaviour as LinkClickSpan: ACTION_VIEW on url, with failures printed and swallowed. The
 * link is drawn underlined in blue.
 */
public final class UrlClickSpanAlt extends ClickableSpan {
    public final String url;
    public final ChatAdapter host;

    public UrlClickSpanAlt(String url, ChatAdapter host) {
        this.url = url;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
            this.host.context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // -16776961 is 0xFF0000FF, opaque blue.
        textPaint.setColor(-16776961);
        textPaint.setUnderlineText(true);
    }
}
