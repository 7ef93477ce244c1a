/*
 * Builds a BookingBinding over an inflated layout: views are looked up by id into an array, four
 * of them become the base fields, and the binding registers itself on the root and schedules one
 * rebind. The rebind only clears the dirty flag, because the layout binds no expressions.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.milador.fillformonline.R;

public final class BookingBindingImpl extends BookingBinding  {

    /**
     * View id to array slot, built once at class load; slot 0 is kept for the root, which has no
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        viewIdMap.put(in.milador.fillformonline.R.id.title_linear, 1);
        viewIdMap.put(in.milador.fillformonline.R.id.title_txt, 2);
        viewIdMap.put(in.milador.fillformonline.R.id.recycler, 3);
        viewIdMap.put(in.milador.fillformonline.R.id.linear, 4);
        viewIdMap.put(in.milador.fillformonline.R.id.slected_syber_name, 5);
        viewIdMap.put(in.milador.fillformonline.R.id.book_btn, 6);
        sViewsWithIds = viewIdMap;
    }

    public BookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six mapped ids plus the root slot give an array of 7, so every index used below falls in
        // 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private BookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not index order: 6 (book_btn), 3, 5,
        // 2; slots 1 and 4 hold containers that are not kept. Each cast throws ClassCastException
        // if the layout's view type changes, and the root must be a RelativeLayout.
        super(bindingComponent, root, 
            (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets it be fetched again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The field initializer set every bit before this body ran; one bit marks a single
            // pending rebind, and executeBindings drops it to zero so hasPendingBindings turns
            // false.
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
