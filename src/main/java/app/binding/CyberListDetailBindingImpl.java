/*
 * Builds the detail screen's binding by mapping view ids to slots 1 to 9, filling a 10-slot array
 * with mapBindings, and passing eight of the views to CyberListDetailBinding in its parameter
 * order. The root, in slot 0, must be a RelativeLayout or its cast throws. There are no variables
 * to bind, so mDirtyFlags only tracks a pending rebind: it is set to 1 at construction and cleared
 * by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.milador.fillformonline.R;

public final class CyberListDetailBindingImpl extends CyberListDetailBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled in a local map and published once it is complete.
        SparseIntArray viewIdMap = new SparseIntArray();
        viewIdMap.put(in.milador.fillformonline.R.id.name_txt, 1);
        // R.id.city fills cityTxt through slot 2, while R.id.city_edt fills cityEdt through slot
        // 6.
        viewIdMap.put(in.milador.fillformonline.R.id.city, 2);
        viewIdMap.put(in.milador.fillformonline.R.id.address, 3);
        // recycler_view takes slot 4 but is not passed to the parent.
        viewIdMap.put(in.milador.fillformonline.R.id.recycler_view, 4);
        viewIdMap.put(in.milador.fillformonline.R.id.name_edt, 5);
        viewIdMap.put(in.milador.fillformonline.R.id.city_edt, 6);
        viewIdMap.put(in.milador.fillformonline.R.id.edit_btn, 7);
        viewIdMap.put(in.milador.fillformonline.R.id.request_btn, 8);
        viewIdMap.put(in.milador.fillformonline.R.id.chat_btn, 9);
        sViewsWithIds = viewIdMap;
    }

    public CyberListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is one past the highest slot, 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }
    private CyberListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is address 3, chat 9, city 2, city_edt 6, edit 7, name_edt 5, name_txt 1,
        // request 8.
        super(bindingComponent, root, 
            (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores the binding under the dataBinding key on the root for later lookup.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // This replaces the all-ones initializer, which runs just after super(...). One dirty
            // bit stays pending until executeBindings.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the pending bit set just above.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings only clears the flag.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has run once after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
