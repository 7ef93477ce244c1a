/*
 * Concrete chat-screen binding on top of BaseChatScreenBinding. The public constructor maps the
 * layout into ten slots using VIEW_IDS. The private one casts six slots into the base class
 * fields, casts the three LinearLayouts and the root RelativeLayout, clears the root tag,
 * registers itself on the view and requests a rebind. executeBindings and hasPendingBindings only
 * clear and read dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import in.milador.fillformonline.R;

public final class ChatScreenBinding extends BaseChatScreenBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    public ChatScreenBinding(DataBindingComponent component, View view) {
        // Ten slots: slot 0 is for the root layout, and slots 1 to 9 are for the nine ids
        // registered in the static block.
        this(component, view, mapBindings(component, view, 10, VIEW_IDS));
    }

    private ChatScreenBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot to argument: 7 is the doc button, 3 the exam name, 2 the mark-as-completed text, 8
        // the message input, 5 the recycler and 9 the send button, matching VIEW_IDS.
        super(component, view,
                (ImageView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (EditText) bindings[8],
                (RecyclerView) bindings[5],
                (ImageView) bindings[9]);

        // These casts throw ClassCastException if the layout uses other view types in slots 6, 4
        // or 1.
        LinearLayout linearEdt = (LinearLayout) bindings[6];
        LinearLayout linearChat = (LinearLayout) bindings[4];
        LinearLayout linearComplete = (LinearLayout) bindings[1];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];

        relativeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Starts dirty, so hasPendingBindings() returns true until executeBindings() clears the flags.
            dirtyFlags = 1L;
        }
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
        synchronized (this){
            return dirtyFlags != 0L;
        }
    }

    static {
        VIEW_IDS.put(R.id.linearComplete, 1);
        VIEW_IDS.put(R.id.markAsCompleted, 2);
        VIEW_IDS.put(R.id.examName, 3);
        VIEW_IDS.put(R.id.chat_list_linear, 4);
        VIEW_IDS.put(R.id.recycler, 5);
        VIEW_IDS.put(R.id.chat_edt_linear, 6);
        VIEW_IDS.put(R.id.doc_btn, 7);
        VIEW_IDS.put(R.id.msg_edt, 8);
        VIEW_IDS.put(R.id.send_btn, 9);
    }
}
