/*
 * Concrete binding for the chat row. VIEW_IDS maps each view id to its slot, mapBindings fills a
 * 30-slot array from the row, and ChatItemBinding reads the named views from it. With no variables
 * to bind, the dirty flag only records whether a rebind is pending: it is set at construction and
 * cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import in.milador.fillformonline.R;

/**
 * Binding for item_chatwithcyber_list. Slot 0 is the root, slots 1–29 the views of VIEW_IDS in
 * ChatItemBinding's field order.
 */
public final class ChatWithCyberListItemBinding extends ChatItemBinding {

    /**
     * Maps view id to slot index. Each index must equal the one ChatItemBinding's constructor
     * reads for that field.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Runs just after super(...) returns, before the private constructor body sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ChatWithCyberListItemBinding(DataBindingComponent component, View view) {
        // 30 is one past the highest slot, 29. Adding a view needs both a new entry in VIEW_IDS
        // and a larger count here.
        this(component, view, mapBindings(component, view, 30, VIEW_IDS));
    }

    private ChatWithCyberListItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, bindings);
        ((View) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding key so it can be found from the row view
        // later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Leaves one pending bit, so hasPendingBindings reports true until executeBindings
            // runs.
            dirtyFlags = 1L;
        }
        // Schedules executeBindings, which clears the pending bit.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run.
            return dirtyFlags != 0L;
        }
    }

    static {
        // This block follows the VIEW_IDS declaration, so the map already exists when entries are
        // added. Moving the block above the field would make put throw a NullPointerException.
        VIEW_IDS.put(R.id.sent_layout, 1);
        VIEW_IDS.put(R.id.received_layout, 2);
        VIEW_IDS.put(R.id.sent_sender_name, 3);
        VIEW_IDS.put(R.id.received_sender_name, 4);
        VIEW_IDS.put(R.id.sent_text_layout, 5);
        VIEW_IDS.put(R.id.received_text_layout, 6);
        VIEW_IDS.put(R.id.sent_image_layout, 7);
        VIEW_IDS.put(R.id.received_image_layout, 8);
        VIEW_IDS.put(R.id.sent_meet_layout, 9);
        VIEW_IDS.put(R.id.received_meet_layout, 10);
        VIEW_IDS.put(R.id.sent_image_button, 11);
        VIEW_IDS.put(R.id.received_image_button, 12);
        VIEW_IDS.put(R.id.sent_meet_link, 13);
        VIEW_IDS.put(R.id.received_meet_link, 14);
        VIEW_IDS.put(R.id.sent_message_text, 15);
        VIEW_IDS.put(R.id.received_message_text, 16);
        VIEW_IDS.put(R.id.sent_image, 17);
        VIEW_IDS.put(R.id.received_image, 18);
        VIEW_IDS.put(R.id.sender_linear, 19);
        VIEW_IDS.put(R.id.receiver_linear, 20);
        VIEW_IDS.put(R.id.sender_img_card, 21);
        VIEW_IDS.put(R.id.receiver_img_card, 22);
        VIEW_IDS.put(R.id.sender_img, 23);
        VIEW_IDS.put(R.id.receiver_img, 24);
        VIEW_IDS.put(R.id.sender_msg_tv, 25);
        VIEW_IDS.put(R.id.receiver_msg_tv, 26);
        VIEW_IDS.put(R.id.sender_time_tv, 27);
        VIEW_IDS.put(R.id.receiver_time_tv, 28);
        VIEW_IDS.put(R.id.img_layout, 29);
    }
}
