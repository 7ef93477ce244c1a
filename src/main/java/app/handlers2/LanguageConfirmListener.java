/*
 * Confirm-button handler of a language dialog: it saves and applies the chosen code only when it
 * differs from the one stored under MyLanguage, then always dismisses the dialog.
 */
package app.handlers2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import in.milador.fillformonline.User.user_Settings;

public final class LanguageConfirmListener implements View.OnClickListener {

    public final user_Settings settings;
    public final String language;
    public final AlertDialog dialog;

    public LanguageConfirmListener(user_Settings settings, String language, AlertDialog dialog){
        this.settings=settings;
        this.language=language;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences prefs=settings.getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE);
        String savedLanguage = prefs.getString("MyLanguage", "");
        // Skipping an unchanged code avoids a needless recreate; an empty saved value, as on first
        // use, always counts as different.
        if(!savedLanguage.equals(language)){
            settings.setLanguage(language);
            // recreate rebuilds the activity, so its views are created again after setLanguage.
            settings.recreate();
        }
        dialog.dismiss();
    }
}
