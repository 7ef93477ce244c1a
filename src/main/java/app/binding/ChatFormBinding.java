package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatFormBinding extends ViewDataBinding {

    public final ImageView docButton;
    public final TextView titleText;
    public final ImageView checkImage;
    public final EditText messageInput;
    public final RecyclerView chatList;
    public final ImageView sendButton;

    /**
     * The arguments doc, title, check, message, list and send map one to one onto the fields in
     * declaration order.
     */
    public ChatFormBinding(Object component, View root, ImageView doc, TextView title,
                              ImageView check, EditText message, RecyclerView chatRecylcerView,
                              ImageView send) {
        super(component, root, 0);
        docButton = doc;
        titleText = title;
        checkImage = check;
        messageInput = message;
        chatList = chatRecylcerView;
        sendButton = send;
    }
}
