/*
 * Switches the app language to English through the settings fragment when clicked, then enables
 * the radio button it was given; the clicked view itself is not used.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioButton;

import in.milador.fillformonline.Navigation.activities.fragment.SettingsFragment;

public final class EnglishLanguageClickListener implements View.OnClickListener{
    private final SettingsFragment fragment;
    private final RadioButton button;
    
    public EnglishLanguageClickListener(SettingsFragment fragment, RadioButton button){
        this.fragment=fragment;
        this.button=button;
    }
    @Override
    public final void onClick(View view) {
        fragment.setAppLanguage("en");
        button.setEnabled(true);



    }
}
