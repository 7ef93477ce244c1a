/*
 * A clickable text span that opens its URL with an ACTION_VIEW intent started from the chat
 * adapter's context, drawn in blue and underlined. Any exception from starting the activity, such
 * as when no app can handle the link, is printed and otherwise ignored.
 */
package app.adapters;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickSpan extends ClickableSpan {
    public final String url;
    public final ChatAdapter host;

    public LinkClickSpan(String url, ChatAdapter host) {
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
        textPaint.setColor(Color.BLUE);
        textPaint.setUnderlineText(true);
    }
}
