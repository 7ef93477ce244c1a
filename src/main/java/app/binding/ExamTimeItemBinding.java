/*
 * Concrete binding for an exam-time list row built on BaseSimpleBinding, which holds no view
 * fields. The constructor maps four slots, casts them, tags the view with this binding and
 * requests a rebind, and dirtyFlags tracks the pass going from 1 to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import in.milador.fillformonline.R;

public final class ExamTimeItemBinding extends BaseSimpleBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    public ExamTimeItemBinding(DataBindingComponent component, View view) {
        // Four slots: slot 0 is the LinearLayout, and VIEW_IDS puts the user name, exam name and
        // time into slots 1, 2 and 3.
        this(component, view, mapBindings(component, view, 4, VIEW_IDS));
    }

    private ExamTimeItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);

        // Each cast throws ClassCastException if the view in that slot has a different type.
        TextView examName = (TextView) bindings[2];
        TextView time = (TextView) bindings[3];
        TextView userName = (TextView) bindings[1];
        LinearLayout linearLayout = (LinearLayout) bindings[0];

        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // A new binding stays dirty, as reported by hasPendingBindings(), until executeBindings() resets the flags.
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
        VIEW_IDS.put(R.id.user_name, 1);
        VIEW_IDS.put(R.id.examName, 2);
        VIEW_IDS.put(R.id.time, 3);
    }
}
