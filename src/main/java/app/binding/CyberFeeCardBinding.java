/*
 * Concrete fee-card binding. It maps five slots, passes four of them to BaseCyberFeeCardBinding,
 * tags the view with itself, and stays dirty until executeBindings runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import in.milador.fillformonline.R;

public final class CyberFeeCardBinding extends BaseCyberFeeCardBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    public CyberFeeCardBinding(DataBindingComponent component, View view) {
        // Slot 0 is the RelativeLayout, and VIEW_IDS fills slots 1 to 4.
        this(component, view, mapBindings(component, view, 5, VIEW_IDS));
    }

    private CyberFeeCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 4 is the check image, slot 2 the cyber-name text, slot 1 the parent card and slot 3
        // the total-fee text, given in the base constructor's parameter order.
        super(component, view, (ImageView) bindings[4],
                (TextView) bindings[2], (CardView) bindings[1],
                (TextView) bindings[3]);

        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);

        // Stores this binding on the view under R.id.dataBinding, so code that holds only the view
        // can look the binding up.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts dirty until executeBindings() resets the flags.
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
        VIEW_IDS.put(R.id.parent_crd, 1);
        VIEW_IDS.put(R.id.cyber_name_txt, 2);
        VIEW_IDS.put(R.id.total_fee_txt, 3);
        VIEW_IDS.put(R.id.check, 4);
    }
}
