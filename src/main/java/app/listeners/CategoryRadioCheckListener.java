/*
 * Reacts to a change in the fragment's radio group. It takes the checked button's label as the
 * request type and attaches an empty MyRequestAdapter so the old rows vanish at once. It then asks
 * the fragment to load the requests of that type.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioGroup;

import app.adapters.MyRequestAdapter;
import in.milador.fillformonline.Navigation.activities.fragment.ChatHeadsListFragment;
import in.milador.fillformonline.model.MyRequestlistModel;

import java.util.ArrayList;

/**
 * CategoryRadioCheckListener - clears the list and reloads the requests for the request type
 * of the checked radio button.
 */
public final class CategoryRadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final ChatHeadsListFragment fragment;
    public final View view;

    public CategoryRadioCheckListener(ChatHeadsListFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads the checked id from the binding rather than using checkedId, finds the button in
        // the stored view and keeps that button on the fragment.
        int selectedOption = fragment.getBinding().radioGroup.getCheckedRadioButtonId();
        fragment.radioButton = view.findViewById(selectedOption);
        String type = fragment.radioButton.getText().toString().trim();
        ArrayList<MyRequestlistModel> nearlyMyRequestList = new ArrayList<MyRequestlistModel>();
        nearlyMyRequestList.clear();
        // This empty adapter keeps the list blank until loadRequestsByType fills it.
        MyRequestAdapter adapter = new MyRequestAdapter(nearlyMyRequestList, fragment.requireActivity(), type);
        fragment.getBinding().recyclerView.setAdapter(adapter);
        fragment.loadRequestsByType(fragment.radioButton.getText().toString().trim());
    }
}
