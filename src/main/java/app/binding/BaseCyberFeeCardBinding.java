/*
 * Abstract data binding for a fee card that keeps four views: a check image, the cyber-name and
 * total-fee texts, and the parent CardView. CyberFeeCardBinding passes them in from slots of its
 * mapped bindings array, and the superclass is told there are no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCyberFeeCardBinding extends ViewDataBinding {

    public final ImageView checkImage;
    public final TextView cyberNameText;
    public final CardView parentCard;
    public final TextView totalFeeText;
    public static final int DATA_VERSION = 0;

    public BaseCyberFeeCardBinding(Object component, View root, ImageView checkImg,
                                   TextView cyberName, CardView card, TextView totalFee) {
        super(component, root, 0);
        checkImage = checkImg;
        cyberNameText = cyberName;
        parentCard = card;
        totalFeeText = totalFee;
    }
}
