/*
 * Builds a RequestCardBinding over an inflated layout. Ten ids are resolved into an array, and
 * every one of those views is passed to the base constructor. The binding then stores itself on
 * the root and schedules one rebind, which only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.milador.fillformonline.R;

public final class RequestCardBindingImpl extends RequestCardBinding  {

    /**
     * Ids map to slots 1 to 10 in layout order; the accptedText id feeds the acceptedText field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        viewIdMap.put(in.milador.fillformonline.R.id.total_req_crd, 1);
        viewIdMap.put(in.milador.fillformonline.R.id.exam_name_txt, 2);
        viewIdMap.put(in.milador.fillformonline.R.id.req_id_txt, 3);
        viewIdMap.put(in.milador.fillformonline.R.id.req_id_time_txt, 4);
        viewIdMap.put(in.milador.fillformonline.R.id.linearPendingReq, 5);
        viewIdMap.put(in.milador.fillformonline.R.id.count_txt, 6);
        viewIdMap.put(in.milador.fillformonline.R.id.linearAcceptedReq, 7);
        viewIdMap.put(in.milador.fillformonline.R.id.cyberName, 8);
        viewIdMap.put(in.milador.fillformonline.R.id.cyberFee, 9);
        viewIdMap.put(in.milador.fillformonline.R.id.accptedText, 10);
        sViewsWithIds = viewIdMap;
    }

    public RequestCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten ids plus the root slot give an array of 11, indices 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sViewsWithIds));
    }
    private RequestCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot from 1 to 10 is passed exactly once, in parameter order: 10, 6, 9, 8, 2, 7, 5,
        // 4, 3, 1. A view type change in the layout makes the matching cast throw, as does a root
        // that is not a RelativeLayout.
        super(bindingComponent, root, 
            (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Lets the binding be retrieved from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Replaces the all-ones initializer with one pending bit; executeBindings zeroes it,
            // so hasPendingBindings returns false afterwards.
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
