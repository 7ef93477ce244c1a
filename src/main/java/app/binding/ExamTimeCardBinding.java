/*
 * Concrete timed exam-card binding. It maps six slots, passes five of them to BaseTimeCardBinding,
 * tags the view and starts with a pending pass that executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import in.milador.fillformonline.R;

public final class ExamTimeCardBinding extends BaseTimeCardBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    public ExamTimeCardBinding(DataBindingComponent component, View view) {
        // Six slots: slot 0 is the root RelativeLayout, and slots 1 to 5 are set by VIEW_IDS.
        this(component, view, mapBindings(component, view, 6, VIEW_IDS));
    }

    private ExamTimeCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The base parameters take slot 3 (card), slot 4 (card text), slot 2 (exam name), slot 5
        // (time) and slot 1 (user name), so this order must change whenever VIEW_IDS does.
        super(component, view,
                (CardView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[1]);

        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];

        relativeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // dirtyFlags is 1 after construction, so hasPendingBindings() reports dirty until executeBindings().
            dirtyFlags = 1L;
        }
        // Asks the binding framework to schedule a pass, which ends with executeBindings resetting
        // dirtyFlags to 0.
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
        VIEW_IDS.put(R.id.crd, 3);
        VIEW_IDS.put(R.id.crd_text, 4);
        VIEW_IDS.put(R.id.time, 5);
    }
}
