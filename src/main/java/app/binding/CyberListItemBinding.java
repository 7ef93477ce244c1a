/*
 * Abstract holder for one cyber list row's three views, with LAYOUT_ID naming item_cyber_list for
 * whoever inflates it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.milador.fillformonline.R;

/**
 * Views of one cyber list row (item_cyber_list), set once in the constructor.
 */
public abstract class CyberListItemBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = R.layout.item_cyber_list;

    public final TextView cyberCity;
    public final CardView detailButton;
    public final TextView cyberName;

    public CyberListItemBinding(Object component, View root, TextView cyberCity, CardView detailButton,
                                TextView cyberName) {
        // Arguments must come in the order city, button, name. Two TextViews passed in swapped
        // order still compile.
        super(component, root, 0);
        this.cyberCity = cyberCity;
        this.detailButton = detailButton;
        this.cyberName = cyberName;
    }
}
