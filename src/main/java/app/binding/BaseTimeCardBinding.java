/*
 * Abstract data binding for a timed exam card that holds a CardView and four TextViews;
 * ExamTimeCardBinding maps them from its bindings array into this constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTimeCardBinding extends ViewDataBinding {

    public final CardView crdCard;
    public final TextView crdText;
    public final TextView examNameText;
    public final TextView timeText;
    public final TextView userNameText;
    public static final int DATA_VERSION = 0;

    public BaseTimeCardBinding(Object component, View root, CardView crdCard, TextView crdText, TextView examName, TextView time, TextView userName) {
        super(component, root, 0);
        // this. is required because the first two parameters share the field names; without it
        // each parameter would be assigned to itself.
        this.crdCard = crdCard;
        this.crdText = crdText;
        this.examNameText = examName;
        this.timeText = time;
        this.userNameText = userName;
    }

}
