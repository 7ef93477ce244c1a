/*
 * Abstract data binding for a request-detail layout that stores six TextViews, a paid-state
 * LinearLayout and a CardView. Its constructor only assigns what it is given, and
 * RequestDetailBinding supplies each view from its mapped bindings array.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRequestDetailBinding extends ViewDataBinding {

    public final TextView cyberFeeText;
    public final TextView examNameText;
    public final LinearLayout linearPaid;
    public final TextView reqIdTimeText;
    public final TextView reqIdText;
    public final TextView statusText;
    public final CardView totalReqCard;
    public final TextView userNameText;
    public static final int DATA_VERSION = 0;

    /**
     * Parameters follow the order in which the fields are declared, and callers must pass them in
     * exactly this order: six of them are TextViews, so a swap still compiles.
     */
    public BaseRequestDetailBinding(Object component, View root, TextView cyberFee, TextView examName,
                                       LinearLayout paidLayout, TextView reqIdTime, TextView reqId, TextView status,
                                       CardView totalCard, TextView userName) {
        super(component, root, 0);
        cyberFeeText = cyberFee;
        examNameText = examName;
        linearPaid = paidLayout;
        reqIdTimeText = reqIdTime;
        reqIdText = reqId;
        statusText = status;
        totalReqCard = totalCard;
        userNameText = userName;
    }
}
