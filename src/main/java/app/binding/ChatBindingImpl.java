/*
 * Builds a ChatBinding over an inflated layout: ids are resolved into an array, four views become
 * the base fields, and the binding tags the root with itself and schedules one rebind. That rebind
 * only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.milador.fillformonline.R;

public final class ChatBindingImpl extends ChatBinding  {

    /**
     * Ids map to slots 1 to 6; the two linear containers in slots 1 and 3 are looked up but never
     * kept as fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        viewIdMap.put(in.milador.fillformonline.R.id.chat_list_linear, 1);
        viewIdMap.put(in.milador.fillformonline.R.id.recycler, 2);
        viewIdMap.put(in.milador.fillformonline.R.id.chat_edt_linear, 3);
        viewIdMap.put(in.milador.fillformonline.R.id.doc_btn, 4);
        viewIdMap.put(in.milador.fillformonline.R.id.msg_edt, 5);
        viewIdMap.put(in.milador.fillformonline.R.id.send_btn, 6);
        sViewsWithIds = viewIdMap;
    }

    public ChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six ids plus root slot 0 make an array of 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private ChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in parameter order: slot 4 (doc_btn), 5 (msg_edt), 2 (recycler), 6 (send_btn).
        // Every cast must match the layout's view type, and slot 0 must be a RelativeLayout, or
        // construction throws.
        super(bindingComponent, root, 
            (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Overwrites the all-ones initial value with one pending bit; executeBindings clears
            // it, after which hasPendingBindings returns false.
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
