/*
 * Concrete request-detail binding. It maps nine slots, passes eight of them to
 * BaseRequestDetailBinding in its parameter order, clears the root tag, attaches itself to the
 * view and requests a rebind. hasPendingBindings stays true from construction until
 * executeBindings zeroes dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import in.milador.fillformonline.R;

public final class RequestDetailBinding extends BaseRequestDetailBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    public RequestDetailBinding(DataBindingComponent component, View view) {
        // Nine slots: slot 0 is for the root RelativeLayout, and slots 1 to 8 are for the ids
        // listed in VIEW_IDS.
        this(component, view, mapBindings(component, view, 9, VIEW_IDS));
    }

    private RequestDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The order is cyber fee (7), exam name (2), paid layout (5), id time (4), id (3), status
        // (8), total card (1) and user name (6); a wrong index still compiles when both views are
        // TextViews.
        super(component, view, (TextView) bindings[7],
                (TextView) bindings[2], (LinearLayout) bindings[5],
                (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[8], (CardView) bindings[1],
                (TextView) bindings[6] );

        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts dirty, and hasPendingBindings() is true until executeBindings().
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
        VIEW_IDS.put(R.id.total_req_crd, 1);
        VIEW_IDS.put(R.id.exam_name_txt, 2);
        VIEW_IDS.put(R.id.req_id_txt, 3);
        VIEW_IDS.put(R.id.req_id_time_txt, 4);
        VIEW_IDS.put(R.id.linearPaid, 5);
        VIEW_IDS.put(R.id.userName, 6);
        VIEW_IDS.put(R.id.cyberFee, 7);
        VIEW_IDS.put(R.id.status, 8);
    }
}
