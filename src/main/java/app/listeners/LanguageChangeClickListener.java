/*
 * Confirms a language choice made in a dialog. The chosen code is compared with the one saved
 * under "MyLanguage", and only a different code is applied and the activity recreated so its views
 * reload. The dialog is dismissed in every case.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import in.milador.fillformonline.Navigation.activities.fragment.SettingsFragment;
import androidx.appcompat.app.AlertDialog;

// Applies the chosen language and closes the dialog
public final class LanguageChangeClickListener implements View.OnClickListener {
    private final SettingsFragment fragment;
    private final String language;
    private final AlertDialog dialog;
    
    public LanguageChangeClickListener(SettingsFragment fragment, String language, AlertDialog dialog) {
        this.fragment = fragment;
        this.language = language;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        // Defaults to empty, so with nothing saved, any non-empty chosen code counts as a change.
        String mLanguage = fragment.getActivity().getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE)
            .getString("MyLanguage", "");
        if (!mLanguage.equals(language)) {
            fragment.setAppLanguage(language);
            fragment.getActivity().recreate();
        }
        dialog.dismiss();
    }
}
