/*
 * Switches the app language to Hindi through the settings fragment when clicked and enables the
 * radio button it was given.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioButton;

import in.milador.fillformonline.Navigation.activities.fragment.SettingsFragment;

// English / Hindi radio click listeners
public final class HindiLanguageClickListener implements View.OnClickListener{
    private final SettingsFragment fragment;
    /**
     * Enabled after every click, whatever language was set before.
     */
    private final RadioButton button;
    
    public HindiLanguageClickListener(SettingsFragment fragment, RadioButton button){
        this.fragment=fragment;
        this.button=button;
    }
    @Override
    public final void onClick(View view) {
        fragment.setAppLanguage("hi");
        button.setEnabled(true);

    }
}
