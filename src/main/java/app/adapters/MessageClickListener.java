/*
 * Handles taps on a chat message for ChatAdapter, in one of two modes chosen by which constructor
 * was used. The (model, adapter) order opens the message as a link in a viewer app; the (adapter,
 * model) order passes the message text to the adapter's ChatListener as an image click. The two
 * constructors differ only in argument order, so swapping the arguments changes the behaviour.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.milador.fillformonline.model.RequestChatResponse;
import kotlin.text.StringsKt;

public final class MessageClickListener implements View.OnClickListener {

    public final int kind;
    public final RequestChatResponse model;
    public final ChatAdapter chatAdapter;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                try {
                    String message = model.getMessage();
                    Boolean correctUrl = null;
                    if (message != null) {
                        correctUrl = Boolean.valueOf(message.startsWith("http://"));
                    }
                    // Links without a scheme are opened over https
                    if (!(correctUrl.booleanValue()) && !StringsKt.startsWith(message, "https://", false)) {
                        message = "https://" + message;
                    }
                    // Any launch failure, such as no app handling the view intent, is printed and
                    // otherwise dropped.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(message));
                    chatAdapter.context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                // String.valueOf turns a null message into the text "null" rather than throwing.
                chatAdapter.listener.onImageClick(String.valueOf(model.getMessage()));
                return;
        }
    }

    public MessageClickListener(RequestChatResponse model, ChatAdapter chatAdapter) {
        this.kind = 0;
        this.model = model;
        this.chatAdapter = chatAdapter;
    }

    public MessageClickListener(ChatAdapter chatAdapter, RequestChatResponse model) {
        this.kind = 1;
        this.chatAdapter = chatAdapter;
        this.model = model;
    }
}
