/*
 * Copies the gender spinner's choice into the user_Profile_New_Create screen. Each selection reads
 * sexSpinner's selected position and stores the genderOptions entry at that index in
 * screen.gender, ignoring the position argument.
 */
package app.profile.ui;

import android.view.View;
import android.widget.AdapterView;

import in.milador.fillformonline.Profile.user_Profile_New_Create;

public final class GenderSpinnerSelectedListener
        implements AdapterView.OnItemSelectedListener {

    public GenderSpinnerSelectedListener(
            user_Profile_New_Create screen) {
        this.screen = screen;
    }

    @Override
    public final void onItemSelected(
            AdapterView<?> parent, View view, int position, long id) {
        // genderOptions must cover every spinner position.
        final int choose_position =
                screen.sexSpinner.getSelectedItemPosition();
        // Example: selecting the first entry stores genderOptions[0].
        screen.gender = screen.genderOptions[choose_position];
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) { }

    private final user_Profile_New_Create screen;
}
