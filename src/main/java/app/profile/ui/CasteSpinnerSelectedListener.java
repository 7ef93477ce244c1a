/*
 * Copies the caste spinner's choice into the user_Profile_New_Create screen. On each selection it
 * reads the spinner's selected position and stores the casteOptions entry at that index in
 * screen.caste. The listener's position argument goes unused.
 */
package app.profile.ui;

import android.view.View;
import android.widget.AdapterView;

import in.milador.fillformonline.Profile.user_Profile_New_Create;

public final class CasteSpinnerSelectedListener
        implements AdapterView.OnItemSelectedListener {

    public CasteSpinnerSelectedListener(
            user_Profile_New_Create screen) {
        this.screen = screen;
    }

    @Override
    public final void onItemSelected(
            AdapterView<?> parent, View view, int position, long id) {
        // casteOptions must cover every spinner position.
        final int choose_position =
                screen.casteSpinner.getSelectedItemPosition();
        // Example: selecting the third entry stores casteOptions[2].
        screen.caste = screen.casteOptions[choose_position];
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) { }

    private final user_Profile_New_Create screen;
}
