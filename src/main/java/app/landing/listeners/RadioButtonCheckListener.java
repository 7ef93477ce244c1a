/*
 * Click handler that sets its stored RadioButton to checked whichever view was clicked, so any
 * view it is attached to can select that button. Repeated clicks leave the button checked.
 */
package app.landing.listeners;

import android.view.View;
import android.widget.RadioButton;

public final class RadioButtonCheckListener implements View.OnClickListener {
    private final RadioButton button;

    public RadioButtonCheckListener(RadioButton button) {
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        button.setChecked(true);
    }
}
