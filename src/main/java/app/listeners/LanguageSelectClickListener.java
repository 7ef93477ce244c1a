/*
 * Checks a language choice against the saved "MyLanguage" code. A different code recreates the
 * activity and shows a change toast. The same code shows a toast asking for another language.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.Navigation.activities.fragment.SettingsFragment;

public final class LanguageSelectClickListener implements View.OnClickListener {
    private final SettingsFragment fragment;
    private final String language;
    
    public LanguageSelectClickListener(SettingsFragment fragment, String language) {
        this.fragment = fragment;
        this.language = language;
    }
    
    @Override
    public final void onClick(View view) {
        String mLanguage = fragment.getActivity().getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE)
            .getString("MyLanguage", "");
        String languageName;
        // Derived from the saved code, not the chosen one: a saved "hi" gives "Hindi", and
        // anything else, including the empty default, gives "English".
        if (mLanguage.equals("hi")) languageName = "Hindi"; else languageName = "English";
        fragment.statusText = languageName;
        // Compared as strings, so an unset saved value differs from every non-empty choice.
        if (!language.equals(mLanguage)) {
            fragment.getActivity().recreate();
            // The toast text reuses the statusText set above.
            Toast.makeText(fragment.getActivity(),
                "Language changed to " + fragment.statusText,
                Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.getActivity(),
                "Please select another Language or Cancel to Exit",
                Toast.LENGTH_SHORT).show();
        }
    }
}
