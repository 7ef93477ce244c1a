/*
 * Abstract data binding that holds seven view references for a request card: two CardView buttons
 * and five TextViews. It keeps only what its constructor receives, and RequestItemBinding supplies
 * them from its mapped bindings array.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {

    public final CardView acceptButton;
    public final TextView examNameText;
    public final CardView rejectButton;
    public final TextView reqIdText;
    public final TextView reqTimeText;
    public final TextView studentCatText;
    public final TextView studentNameText;

    public BaseCardBinding(Object component, View root, CardView accept, TextView examName, CardView reject, TextView reqId, TextView reqTime, TextView studentCat, TextView studentName) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch.
        super(component, root, 0);
        acceptButton = accept;
        examNameText = examName;
        rejectButton = reject;
        reqIdText = reqId;
        reqTimeText = reqTime;
        studentCatText = studentCat;
        studentNameText = studentName;
    }
}
