/*
 * Concrete radio-list binding. It maps six slots, passes the radio group and the recycler to
 * RadioListBaseBinding, casts the three radio buttons and the root layout, then tags the view and
 * requests a rebind. dirtyFlags starts at 1 and drops to 0 in executeBindings, which
 * hasPendingBindings reflects.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import in.milador.fillformonline.R;

public final class RadioListScreenBinding extends RadioListBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    public RadioListScreenBinding(DataBindingComponent component, View view) {
        // Six slots: slot 0 is the root layout, 1 the group, 2 to 4 the pending, accepted and
        // completed buttons, and 5 the recycler.
        this(component, view, mapBindings(component, view, 6, VIEW_IDS));
    }

    private RadioListScreenBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (RadioGroup) bindings[1],
                (RecyclerView) bindings[5]);

        RadioButton radioAccepted = (RadioButton) bindings[3];
        RadioButton radioCompleted = (RadioButton) bindings[4];
        RadioButton radioPending = (RadioButton) bindings[2];

        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);

        // Registers the binding on the root view under R.id.dataBinding so it can be fetched from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts dirty, so hasPendingBindings() is true until executeBindings() clears it.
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
        // Filled once at class load, before any constructor passes VIEW_IDS to mapBindings.
        VIEW_IDS.put(R.id.radio_grp, 1);
        VIEW_IDS.put(R.id.radiobtn_pending, 2);
        VIEW_IDS.put(R.id.radiobtn_accepted, 3);
        VIEW_IDS.put(R.id.radiobtn_completed, 4);
        VIEW_IDS.put(R.id.recyclerview, 5);
    }
}
