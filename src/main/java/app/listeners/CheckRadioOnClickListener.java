/*
 * Lets a click on another view select the given radio button; if the button sits in a RadioGroup,
 * checking it also unchecks its siblings.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioButton;

/**
 * Listener that checks the associated RadioButton when clicked.
 */
public final class CheckRadioOnClickListener implements View.OnClickListener {

    public final android.widget.RadioButton button;

    public CheckRadioOnClickListener(RadioButton button) {
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        button.setChecked(true);
    }
}
