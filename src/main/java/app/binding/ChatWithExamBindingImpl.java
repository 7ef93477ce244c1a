/*
 * Builds a ChatFormBinding over an inflated layout. Eight ids are resolved into an array, and six
 * of the views are handed to the base constructor. The binding then stores itself on the root view
 * and schedules one rebind, which does nothing but clear the dirty flag, since no expressions are
 * bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.milador.fillformonline.R;

public final class ChatWithExamBindingImpl extends ChatFormBinding  {

    /**
     * Ids map to slots 1 to 8; the two linear containers at slots 2 and 4 get looked up but are
     * never passed on.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        viewIdMap.put(in.milador.fillformonline.R.id.examName, 1);
        viewIdMap.put(in.milador.fillformonline.R.id.chat_list_linear, 2);
        viewIdMap.put(in.milador.fillformonline.R.id.recycler, 3);
        viewIdMap.put(in.milador.fillformonline.R.id.chat_edt_linear, 4);
        viewIdMap.put(in.milador.fillformonline.R.id.doc_btn, 5);
        viewIdMap.put(in.milador.fillformonline.R.id.google_meet, 6);
        viewIdMap.put(in.milador.fillformonline.R.id.msg_edt, 7);
        viewIdMap.put(in.milador.fillformonline.R.id.send_btn, 8);
        sViewsWithIds = viewIdMap;
    }

    public ChatWithExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight ids plus the root slot make an array of 9, indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }
    private ChatWithExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows ChatFormBinding's parameters: 5 (doc_btn), 1 (examName), 6 (google_meet),
        // 7 (msg_edt), 3 (recycler), 8 (send_btn). A view type change in the layout breaks these
        // casts at construction time.
        super(bindingComponent, root, 
            (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Lets the binding be fetched back from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Narrows the all-ones field value to a single pending bit; executeBindings resets it
            // to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
