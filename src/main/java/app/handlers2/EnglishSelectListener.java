/*
 * Click handler for the English choice: it stores the "en" code through user_Settings.setLanguage
 * and enables the RadioButton passed in.
 */
package app.handlers2;

import android.view.View;
import android.widget.RadioButton;

import in.milador.fillformonline.User.user_Settings;

public final class EnglishSelectListener implements View.OnClickListener {

    public final user_Settings settings;
    public final RadioButton button;

    public EnglishSelectListener(user_Settings settings, RadioButton button){
        this.settings=settings;
        this.button=button;
    }

    @Override
    public final void onClick(View view) {
        settings.setLanguage("en");
        // Enabling is one-way; nothing in this class disables the button again.
        button.setEnabled(true);
    }
}
