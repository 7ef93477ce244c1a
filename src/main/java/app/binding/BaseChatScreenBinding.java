/*
 * Abstract data binding for a chat screen that stores six views: the document and send image
 * buttons, the exam-name and mark-as-completed texts, the message input and the message
 * RecyclerView. ChatScreenBinding fills it from its mapped array.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseChatScreenBinding extends ViewDataBinding {

    public final ImageView docButton;
    public final TextView examNameText;
    public final TextView markAsCompletedText;
    public final EditText messageInput;
    public final RecyclerView chatList;
    public final ImageView sendButton;

    public BaseChatScreenBinding(Object component, View root, ImageView doc, TextView examName, TextView markComplete, EditText msgInput, RecyclerView chatRecycler, ImageView send) {
        // Passes zero observable local fields, since the binding declares no variables to watch.
        super(component, root, 0);
        docButton = doc;
        examNameText = examName;
        markAsCompletedText = markComplete;
        messageInput = msgInput;
        chatList = chatRecycler;
        sendButton = send;
    }
}
