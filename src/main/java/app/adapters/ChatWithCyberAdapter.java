/*
 * Shows the direct chat between the signed-in user and a cyber. onCreateViewHolder inflates
 * item_chatwithcyber_list through data binding. onBindViewHolder reads the model at the position
 * and picks the side from senderid. It shows the image card when the image URL is non-empty and
 * the text when the message is non-empty, loading images with Glide. Both the view type and the id
 * of a row are its position. The list is shared with the caller, and the listener is kept for the
 * click handlers built on each bind.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;

import app.binding.ChatItemBinding;
import app.listeners.ChatListener;
import in.milador.fillformonline.R;
import in.milador.fillformonline.model.ChatWithCyberModel;

import java.util.ArrayList;
import com.google.firebase.auth.FirebaseUser;
import kotlin.text.StringsKt;

/**
 * Each chat row holds both a sender and a receiver layout. Binding shows only one of them, chosen
 * by comparing senderid with the signed-in user.
 */
public final class ChatWithCyberAdapter extends RecyclerView.Adapter {
    /**
     * Passed in at construction and final, so every click handler created in bind sees the same
     * listener.
     */
    public final ChatListener listener;
    public ArrayList<ChatWithCyberModel> mList;
    public Context context;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Rows use data binding, and the holder keeps the binding so bind can reach the views
        // without lookups.
        ChatItemBinding chatItemBinding = (ChatItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_chatwithcyber_list, parent, false);
        return new ChatViewHolder(chatItemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatItemBinding binding = ((ChatViewHolder) holder).binding;
        ChatWithCyberModel model = this.mList.get(position);
        // The user is read again on every bind, so after a sign-out, rows bound later compare
        // against "null" rather than the old uid.
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().currentUser;
        // With no signed-in user, String.valueOf turns null into the string "null". Every message
        // then takes the second branch unless its senderid is literally "null".
        String currUserId = String.valueOf(firebaseUser != null ? firebaseUser.getUid() : null);
        // Messages sent by the signed-in user are shown in the receiver views
        if (StringsKt.equals(model.getSenderid(), currUserId, false)) {
            // The other side's views are hidden first, so a recycled row never shows both bubbles.
            binding.receiverTimeTv.setVisibility(View.GONE);
            binding.senderLinear.setVisibility(View.GONE);
            binding.senderImgCard.setVisibility(View.GONE);
            String img = model.getImg();
            // An empty image URL counts as no image, the same as null.
            if (img == null || img.length() == 0) {
                binding.receiverImgCard.setVisibility(View.GONE);
            } else {
                // Glide loads asynchronously into receiverImg, so the card becomes visible at
                // once, before the image arrives.
                Glide.with(this.context).load(model.getImg()).into(binding.receiverImg);
                binding.receiverImgCard.setVisibility(View.VISIBLE);
                binding.receiverLinear.setVisibility(View.VISIBLE);
                binding.receiverTimeTv.setVisibility(View.VISIBLE);
            }
            // An empty message likewise hides the text view. The bubble and its time are shown
            // when either an image or a message is present.
            String msg = model.getMsg();
            if (msg != null && msg.length() != 0) {
                binding.receiverMsgTv.setVisibility(View.VISIBLE);
                binding.receiverLinear.setVisibility(View.VISIBLE);
                binding.receiverTimeTv.setVisibility(View.VISIBLE);
                binding.receiverMsgTv.setText(model.getMsg().toString());
            } else {
                binding.receiverMsgTv.setVisibility(View.GONE);
            }
        } else {
            // Mirrors the branch above for messages from anyone else, using the sender views and
            // hiding the receiver ones first.
            binding.receiverLinear.setVisibility(View.GONE);
            binding.senderTimeTv.setVisibility(View.GONE);
            binding.receiverImgCard.setVisibility(View.GONE);
            String img = model.getImg();
            if (img == null || img.length() == 0) {
                binding.senderImgCard.setVisibility(View.GONE);
            } else {
                // The same asynchronous Glide load as above, this time into senderImg.
                Glide.with(this.context).load(model.getImg()).into(binding.senderImg);
                binding.senderImgCard.setVisibility(View.VISIBLE);
                binding.senderLinear.setVisibility(View.VISIBLE);
                binding.senderTimeTv.setVisibility(View.VISIBLE);
            }
            String msg = model.getMsg();
            if (msg != null && msg.length() != 0) {
                binding.senderMsgTv.setVisibility(View.VISIBLE);
                binding.senderLinear.setVisibility(View.VISIBLE);
                binding.senderMsgTv.setText(model.getMsg().toString());
                binding.senderTimeTv.setVisibility(View.VISIBLE);
            } else {
                binding.senderMsgTv.setVisibility(View.GONE);
            }
        }
        binding.imgLayout.setOnClickListener(new ActionClickListener(this, model, 1));
        binding.imgLayout.setOnClickListener(new SwitchClickListener(this, model, 1));
    }


    @Override
    public int getItemCount() {
        // Reads the shared list directly, so its size reflects the caller's current contents.
        return this.mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only at the position
        // it was made for, and onCreateViewHolder runs once per distinct position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items are inserted or removed before
        // it.
        return position;
    }

    /**
     * The list is stored as passed, not copied, so later changes to it appear once the adapter is
     * notified.
     */
    public ChatWithCyberAdapter(ArrayList<ChatWithCyberModel> arrayList, Context context, ChatListener chatListener) {
        this.mList = arrayList;
        this.context = context;
        this.listener = chatListener;
        new ArrayList<>();
        new ArrayList<>();
    }

    public final class ChatViewHolder extends RecyclerView.ViewHolder {
        public final ChatItemBinding binding;

        public ChatViewHolder(ChatItemBinding chatItemBinding) {
            // The binding's root becomes the item view, and the binding is kept so bind reaches
            // the views through its fields.
            super(chatItemBinding.root);
            this.binding = chatItemBinding;
        }
    }
}
