/*
 * Click handler that compares the requested language code with the one saved under MyLanguage in
 * the LanguageSettings preferences. It then either recreates the settings screen or asks for
 * another choice. It also writes a display name into settings.language from the saved code and
 * reports the result in a short toast.
 */
package app.handlers2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.User.user_Settings;

public final class LanguageChangeListener implements View.OnClickListener {

    public final user_Settings settings;
    public final String language;

    public LanguageChangeListener(user_Settings settings,String language){
        this.settings=settings;
        this.language=language;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences prefs=settings.getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE);
        // With nothing saved the default is empty, so the check below fails and the display name
        // is English.
        String savedLanguage = prefs.getString("MyLanguage", "");
        if(savedLanguage.equals("hi")){
            settings.language="Hindi";
        }else{
            settings.language="English";
        }
        String confirm;
        // Example: language "hi" with a saved "en" differs, so the activity is recreated; a
        // matching code only shows the hint; the display name in the message comes from the saved
        // code read above.
        if(!language.equals(savedLanguage)) {
            settings.recreate();
            confirm="Language changed to "+settings.language;
        }else{
            confirm="Please select another Language or Cancel to Exit";
        }
        Toast.makeText(settings,confirm,Toast.LENGTH_SHORT).show();
    }
}
