/*
 * Concrete request-card binding over BaseCardBinding. It maps eight slots, passes seven views to
 * the base constructor, clears the root tag, tags the view with itself and requests a rebind,
 * which executeBindings completes by clearing dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import in.milador.fillformonline.R;

public final class RequestItemBinding extends BaseCardBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    public RequestItemBinding(DataBindingComponent component, View view) {
        // Eight slots: slot 0 is the root RelativeLayout, and slots 1 to 7 are the ids from
        // VIEW_IDS.
        this(component, view, mapBindings(component, view, 8, VIEW_IDS));
    }

    private RequestItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The accept button is slot 6, exam name 2, reject button 7, request id 1, request time 5,
        // student category 4 and student name 3, following the base parameter order.
        super(component, view,
                (CardView) bindings[6],
                (TextView) bindings[2],
                (CardView) bindings[7],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3]);

        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the new binding dirty, so hasPendingBindings() is true until executeBindings() runs.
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
        // The slot numbers here must match the indexes read in the private constructor.
        VIEW_IDS.put(R.id.req_id_txt, 1);
        VIEW_IDS.put(R.id.exam_name_txt, 2);
        VIEW_IDS.put(R.id.student_name_txt, 3);
        VIEW_IDS.put(R.id.student_cat_txt, 4);
        VIEW_IDS.put(R.id.req_time_txt, 5);
        VIEW_IDS.put(R.id.accept_btn, 6);
        VIEW_IDS.put(R.id.reject_btn, 7);
    }
}
