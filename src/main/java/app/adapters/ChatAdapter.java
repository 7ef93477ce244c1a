/*
 * Binds chat messages to a single row layout that holds both a sent half and a received half. A
 * message whose sender id equals the current user's id shows the sent half, and any other message
 * shows the received half. Within the shown half, the message type picks one of three sections: an
 * image loaded by Glide from the message text, a tappable meeting link, or plain text; the other
 * sections are hidden. Because getItemViewType returns the position, every row has its own view
 * type, so a holder is only reused for the position it was created for. Taps on meeting sections
 * and image buttons go to small listener classes that open the link or call the adapter's
 * ChatListener.
 */
package app.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChatItemBinding;
import app.listeners.ChatListener;
import in.milador.fillformonline.R;
import in.milador.fillformonline.model.RequestChatResponse;

import java.util.ArrayList;
import kotlin.text.StringsKt;
import com.bumptech.glide.Glide;
import android.support.v4.media.CommonOutlines;

public final class ChatAdapter extends RecyclerView.Adapter {

    /**
     * The adapter reads this list in place; entry i is row i.
     */
    public ArrayList<RequestChatResponse> messages;
    public Context context;
    /**
     * Compared with each message's sender id to choose the side of the row; it must be non-null,
     * since equals is called on it.
     */
    public String currentUserId;
    public ChatListener listener;

    public ChatAdapter(ArrayList<RequestChatResponse> messages, Context context, String currentUserId, ChatListener listener) {
        this.messages = messages;
        this.context = context;
        this.currentUserId = currentUserId;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.messages.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position, so row identity here is purely positional.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is ignored: every row inflates the same item_chatwithcyber_list binding, with
        // attachToRoot false so that RecyclerView adds the row.
        ChatItemBinding binding = (ChatItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chatwithcyber_list, parent, false);
        return new ChatViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
        RequestChatResponse model = this.messages.get(position);

        // Messages of the current user use the "sent" views, all others the "received" ones
        if (this.currentUserId.equals(model.getSenderId())) {
            chatViewHolder.binding.sentLayout.setVisibility(View.VISIBLE);
            chatViewHolder.binding.receivedLayout.setVisibility(View.GONE);
            chatViewHolder.binding.sentSenderName.setText(model.getSenderName());
            // Type matching is exact and case-sensitive (ignoreCase false); a null or unrecognised
            // type falls through to the plain text section.
            if (!StringsKt.equals(model.getMsgType(), "image", false)) {
                if (StringsKt.equals(model.getMsgType(), "google-meet", false)) {
                    // Every section's visibility is set explicitly on each bind, so a rebound
                    // holder never keeps a section shown for an earlier message.
                    chatViewHolder.binding.sentMeetLayout.setVisibility(View.VISIBLE);
                    chatViewHolder.binding.sentTextLayout.setVisibility(View.GONE);
                    chatViewHolder.binding.sentImageLayout.setVisibility(View.GONE);
                    chatViewHolder.binding.sentImageButton.setVisibility(View.GONE);
                    // A meet message without text shows an empty link.
                    String message = model.getMessage() != null ? model.getMessage() : "";
                    Boolean correctUrl = null;
                    if (message != null) {
                        correctUrl = Boolean.valueOf(message.startsWith("http://"));
                    }
                    // Links without a scheme are opened over https
                    String url = !(correctUrl.booleanValue()) && !StringsKt.startsWith(message, "https://", false)
                            ? CommonOutlines.concat("https://", message) : message;
                    LinkClickSpan linkClickSpan = new LinkClickSpan(url, this);
                    SpannableString spanString = new SpannableString(message);
                    // The span covers exactly the current text.
                    spanString.setSpan(linkClickSpan, 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    chatViewHolder.binding.sentMeetLink.setText(spanString);
                    // LinkMovementMethod is what makes the spans respond to taps; without it the
                    // text is not clickable.
                    chatViewHolder.binding.sentMeetLink.setMovementMethod(LinkMovementMethod.getInstance());
                    // Linkify then adds its own URL spans for any web addresses it finds in the
                    // text.
                    Linkify.addLinks(chatViewHolder.binding.sentMeetLink, Linkify.WEB_URLS);
                } else {
                    chatViewHolder.binding.sentTextLayout.setVisibility(View.VISIBLE);
                    chatViewHolder.binding.sentImageLayout.setVisibility(View.GONE);
                    chatViewHolder.binding.sentImageButton.setVisibility(View.GONE);
                    chatViewHolder.binding.sentMeetLayout.setVisibility(View.GONE);
                    // Plain text path: a null message results in empty text.
                    chatViewHolder.binding.sentMessageText.setText(model.getMessage());
                }
            } else {
                chatViewHolder.binding.sentTextLayout.setVisibility(View.GONE);
                chatViewHolder.binding.sentImageLayout.setVisibility(View.VISIBLE);
                chatViewHolder.binding.sentImageButton.setVisibility(View.VISIBLE);
                chatViewHolder.binding.sentMeetLayout.setVisibility(View.GONE);
                // For image messages, the message text is the image source that Glide loads into
                // the sent image view.
                Glide.with(this.context).load(model.getMessage()).h().into(chatViewHolder.binding.sentImage);
            }
        } else {
            chatViewHolder.binding.sentLayout.setVisibility(View.GONE);
            chatViewHolder.binding.receivedLayout.setVisibility(View.VISIBLE);
            chatViewHolder.binding.receivedSenderName.setText(model.getSenderName());
            if (!StringsKt.equals(model.getMsgType(), "image", false)) {
                if (StringsKt.equals(model.getMsgType(), "google-meet", false)) {
                    chatViewHolder.binding.receivedMeetLayout.setVisibility(View.VISIBLE);
                    chatViewHolder.binding.receivedTextLayout.setVisibility(View.GONE);
                    chatViewHolder.binding.receivedImageLayout.setVisibility(View.GONE);
                    chatViewHolder.binding.receivedImageButton.setVisibility(View.GONE);
                    // The same meeting-link handling as on the sent side, applied to the received
                    // views.
                    String message = model.getMessage() != null ? model.getMessage() : "";
                    Boolean correctUrl = null;
                    if (message != null) {
                        correctUrl = Boolean.valueOf(message.startsWith("http://"));
                    }
                    String url = !(correctUrl.booleanValue()) && !StringsKt.startsWith(message, "https://", false)
                            ? CommonOutlines.concat("https://", message) : message;
                    LinkClickSpan linkClickSpan = new LinkClickSpan(url, this);
                    SpannableString spanString = new SpannableString(message);
                    spanString.setSpan(linkClickSpan, 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    chatViewHolder.binding.receivedMeetLink.setText(spanString);
                    chatViewHolder.binding.receivedMeetLink.setMovementMethod(LinkMovementMethod.getInstance());
                    Linkify.addLinks(chatViewHolder.binding.receivedMeetLink, Linkify.WEB_URLS);
                } else {
                    chatViewHolder.binding.receivedTextLayout.setVisibility(View.VISIBLE);
                    chatViewHolder.binding.receivedImageLayout.setVisibility(View.GONE);
                    chatViewHolder.binding.receivedImageButton.setVisibility(View.GONE);
                    chatViewHolder.binding.receivedMeetLayout.setVisibility(View.GONE);
                    chatViewHolder.binding.receivedMessageText.setText(model.getMessage());
                }
            } else {
                chatViewHolder.binding.receivedTextLayout.setVisibility(View.GONE);
                chatViewHolder.binding.receivedMeetLayout.setVisibility(View.GONE);
                chatViewHolder.binding.receivedImageLayout.setVisibility(View.VISIBLE);
                chatViewHolder.binding.receivedImageButton.setVisibility(View.VISIBLE);
                Glide.with(this.context).load(model.getMessage()).h().into(chatViewHolder.binding.receivedImage);
            }
        }

        // Listeners are set on every bind, whatever the message type, and each captures this
        // position's model. A sent meeting tap uses MessageClickListener's link opener; a received
        // one uses ActionClickListener kind 0, which handles the link the same way.
        chatViewHolder.binding.sentMeetLayout.setOnClickListener(new MessageClickListener(model, this));
        chatViewHolder.binding.receivedMeetLayout.setOnClickListener(new ActionClickListener(model, this, 0));
        // Image buttons on both sides end in listener.onImageClick with the message text, through
        // SwitchClickListener kind 0 and MessageClickListener's adapter-first constructor.
        chatViewHolder.binding.receivedImageButton.setOnClickListener(new SwitchClickListener(this, model, 0));
        chatViewHolder.binding.sentImageButton.setOnClickListener(new MessageClickListener(this, model));
    }

    public final class ChatViewHolder extends RecyclerView.ViewHolder {
        public final ChatItemBinding binding;

        public ChatViewHolder(ChatItemBinding binding) {
            // The binding's root is the row view that RecyclerView manages.
            super(binding.root);
            this.binding = binding;
        }
    }
}
