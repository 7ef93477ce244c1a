/*
 * Responds to a change in the status radio group by storing the chosen label on the fragment,
 * emptying its list and calling fetchRequests again.
 */
package listeners;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import in.milador.fillformonline.Navigation.activities.fragment.TotalRequestFragment;

/**
 * The status filter of TotalRequestFragment: the checked button's label (Pending, Accepted or
 * Completed) becomes statusFilter and the list is fetched again. Pending lists the requests still
 * to be paid (with or without offers); Accepted and Completed the paid ones of that status, as the
 * cyber's own list does.
 */
public final class RadioCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final TotalRequestFragment fragment;

    public RadioCheckedChangeListener(TotalRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton button = group.findViewById(checkedId);
        // RadioGroup reports -1 when the check is cleared; findViewById then finds no button, so
        // nothing is fetched again.
        if (button == null) {
            return;
        }
        fragment.statusFilter = button.getText().toString().trim();
        fragment.requests.clear();
        // The label must equal Pending exactly after trimming. For example, Pending leads to
        // fetchRequests("Pending", false) and Completed leads to fetchRequests("Completed", true).
        fragment.fetchRequests(fragment.statusFilter, !"Pending".equals(fragment.statusFilter));
    }
}
