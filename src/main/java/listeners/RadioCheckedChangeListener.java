package listeners;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import in.milador.fillformonline.Navigation.activities.fragment.TotalRequestFragment;

/**
 * The status filter of TotalRequestFragment: the checked button's label (Pending, Accepted or
 * Completed) becomes statusFilter and the list is fetched again. Completed requests are the paid
 * ones; Pending and Accepted list those still to be paid.
 */
public final class RadioCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final TotalRequestFragment fragment;

    public RadioCheckedChangeListener(TotalRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton button = group.findViewById(checkedId);
        if (button == null) {
            return;
        }
        fragment.statusFilter = button.getText().toString().trim();
        fragment.requests.clear();
        fragment.fetchRequests(fragment.statusFilter, "Completed".equals(fragment.statusFilter));
    }
}
