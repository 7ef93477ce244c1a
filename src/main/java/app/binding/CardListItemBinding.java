/*
 * Concrete binding for a list-card layout that extends CyberListItemBinding. Its public
 * constructor maps five slots, and the private one hands three of them to the superclass, tags the
 * root view and marks itself dirty before asking for a rebind. executeBindings then clears the
 * flag that hasPendingBindings reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import de.hdodenhof.circleimageview.CircleImageView;

import in.milador.fillformonline.R;

public final class CardListItemBinding extends CyberListItemBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    public CardListItemBinding(DataBindingComponent component, View view) {
        // Five slots: slot 0 is the LinearLayout, and slots 1 to 4 come from the ids put in
        // VIEW_IDS.
        this(component, view, mapBindings(component, view, 5, VIEW_IDS));
    }

    private CardListItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 4 (city), slot 1 (list card) and slot 3 (name) go to the superclass in that order.
        super(component, view, (TextView) bindings[4],
                (CardView) bindings[1],
                (TextView) bindings[3]);

        CircleImageView img = (CircleImageView) bindings[2];

        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A new binding reports dirty through hasPendingBindings() until executeBindings() clears it.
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
        VIEW_IDS.put(R.id.list_card, 1);
        VIEW_IDS.put(R.id.img, 2);
        VIEW_IDS.put(R.id.name, 3);
        VIEW_IDS.put(R.id.city, 4);
    }
}
