/*
 * Abstract data binding that keeps a RadioGroup and a RecyclerView for a radio-list screen.
 * RadioListScreenBinding passes both in from its mapped slots, and no observable fields are
 * registered.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RadioListBaseBinding extends ViewDataBinding {

    public final RadioGroup radioGroup;
    public final RecyclerView recyclerView;
    public static final int DATA_VERSION = 0;

    public RadioListBaseBinding(Object component, View root, RadioGroup group, RecyclerView recycler) {
        super(component, root, 0);
        radioGroup = group;
        recyclerView = recycler;
    }
}
