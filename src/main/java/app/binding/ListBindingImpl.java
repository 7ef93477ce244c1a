/*
 * Builds a ListBinding over an inflated layout: three ids are resolved into an array, and all
 * three views become the base fields. The binding then records itself on the root and schedules
 * one rebind, which only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.milador.fillformonline.R;

public final class ListBindingImpl extends ListBinding  {

    /**
     * Ids map to slots 1 to 3 in the same order the base constructor takes them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        viewIdMap.put(in.milador.fillformonline.R.id.cyber_list_recycler, 1);
        viewIdMap.put(in.milador.fillformonline.R.id.progress_bar, 2);
        viewIdMap.put(in.milador.fillformonline.R.id.req_fab, 3);
        sViewsWithIds = viewIdMap;
    }

    public ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three ids plus root slot 0 give an array of 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every mapped slot is used once, in index order 1, 2, 3. Each cast, and the
        // RelativeLayout cast on slot 0, throws if the layout changes its view types.
        super(bindingComponent, root, 
            (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Lets the view later be resolved back to this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Replaces the all-ones initializer with one pending bit; executeBindings clears it,
            // so hasPendingBindings then returns false.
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
