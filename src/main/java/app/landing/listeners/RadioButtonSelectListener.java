/*
 * Click handler that checks its stored RadioButton, ignoring the clicked view. Clicking again
 * changes nothing, since setChecked(true) never unchecks.
 */
package app.landing.listeners;

import android.view.View;
import android.widget.RadioButton;

public final class RadioButtonSelectListener implements View.OnClickListener {
    private final RadioButton button;

    public RadioButtonSelectListener(RadioButton button) {
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        button.setChecked(true);
    }
}
