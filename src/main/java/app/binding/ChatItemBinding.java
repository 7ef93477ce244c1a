/*
 * Abstract holder for the views of a chat row, filled from a slot array built from the layout.
 * ChatWithCyberListItemBinding supplies that array, and its slot numbers must match the indices
 * read here. ChatWithCyberAdapter shows receiver views for the signed-in user's own messages and
 * sender views for the rest, and it sets the click listener on imgLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one chat row (item_chatwithcyber_list). The row holds two sets of bubbles: the
 * sent/received set used by ChatAdapter for request chats, and the sender/receiver set used by
 * ChatWithCyberAdapter for the direct chat. Each adapter shows only its own set.
 */
public abstract class ChatItemBinding extends ViewDataBinding {
    public final LinearLayout sentLayout, receivedLayout;
    public final TextView sentSenderName, receivedSenderName;
    public final LinearLayout sentTextLayout, receivedTextLayout;
    public final LinearLayout sentImageLayout, receivedImageLayout;
    public final LinearLayout sentMeetLayout, receivedMeetLayout;
    public final ImageView sentImageButton, receivedImageButton;
    public final TextView sentMeetLink, receivedMeetLink;
    public final TextView sentMessageText, receivedMessageText;
    public final ImageView sentImage, receivedImage;

    /**
     * Slots 19 to 28 form the direct-chat set. ChatWithCyberAdapter turns these on and off per
     * message.
     */
    public final LinearLayout senderLinear, receiverLinear;
    public final CardView senderImgCard, receiverImgCard;
    public final ImageView senderImg, receiverImg;
    public final TextView senderMsgTv, receiverMsgTv;
    public final TextView senderTimeTv, receiverTimeTv;
    /**
     * Slot 29. It is the only view in the row that gets a click listener in ChatWithCyberAdapter.
     */
    public final LinearLayout imgLayout;

    /**
     * slots holds the root in slot 0 and the named views from slot 1 in the order of the fields
     * above.
     */
    public ChatItemBinding(Object component, View root, Object[] slots) {
        // The third argument to ViewDataBinding is the count of observable fields, so this binding
        // tracks none.
        super(component, root, 0);
        // A null slot gives a null field, while a view of a different type in a slot makes its
        // cast throw ClassCastException.
        sentLayout = (LinearLayout) slots[1];
        receivedLayout = (LinearLayout) slots[2];
        sentSenderName = (TextView) slots[3];
        receivedSenderName = (TextView) slots[4];
        sentTextLayout = (LinearLayout) slots[5];
        receivedTextLayout = (LinearLayout) slots[6];
        sentImageLayout = (LinearLayout) slots[7];
        receivedImageLayout = (LinearLayout) slots[8];
        sentMeetLayout = (LinearLayout) slots[9];
        receivedMeetLayout = (LinearLayout) slots[10];
        sentImageButton = (ImageView) slots[11];
        receivedImageButton = (ImageView) slots[12];
        sentMeetLink = (TextView) slots[13];
        receivedMeetLink = (TextView) slots[14];
        sentMessageText = (TextView) slots[15];
        receivedMessageText = (TextView) slots[16];
        sentImage = (ImageView) slots[17];
        receivedImage = (ImageView) slots[18];
        senderLinear = (LinearLayout) slots[19];
        receiverLinear = (LinearLayout) slots[20];
        senderImgCard = (CardView) slots[21];
        receiverImgCard = (CardView) slots[22];
        senderImg = (ImageView) slots[23];
        receiverImg = (ImageView) slots[24];
        senderMsgTv = (TextView) slots[25];
        receiverMsgTv = (TextView) slots[26];
        senderTimeTv = (TextView) slots[27];
        receiverTimeTv = (TextView) slots[28];
        imgLayout = (LinearLayout) slots[29];
    }
}
