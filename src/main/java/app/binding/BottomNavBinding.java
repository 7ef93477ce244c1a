/*
 * Concrete binding for a bottom-navigation layout. The public constructor maps the inflated view
 * tree into a two-slot array, and the private one reads the slots, tags the root with this binding
 * and schedules a first pass. The dirty-flag field links the three methods: the constructor sets
 * it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.milador.fillformonline.R;

public final class BottomNavBinding extends BaseSimpleBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    public BottomNavBinding(DataBindingComponent component, View root) {
        // Two slots: index 0 holds the RelativeLayout and index 1 the navigation view, keyed by
        // VIEW_IDS.
        this(component, root, mapBindings(component, root, 2, VIEW_IDS));
    }

    private BottomNavBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);

        BottomNavigationView bottomView = (BottomNavigationView) bindings[1];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];

        relativeLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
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
        VIEW_IDS.put(R.id.bottomNavigationView, 1);
    }
}
