/*
 * Click handler for the landing page's language dialog that switches the app between "en" and
 * "hi". It decides by comparing the radio button's checked state with the language value it was
 * built with. When a switch happens, it calls setAppLanguage and then relaunches the page with its
 * own intent so it reloads. The dialog is dismissed on every path.
 */
package app.landing.listeners;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import in.milador.fillformonline.LandingPage.landing_Page;
import androidx.appcompat.app.AlertDialog;

public final class LanguageToggleListener implements View.OnClickListener {
    private final landing_Page page;
    private final RadioButton button;
    private final String language;
    private final AlertDialog dialog;
    public LanguageToggleListener(landing_Page page, RadioButton button, String language, AlertDialog dialog) {
        this.page = page;
        this.button = button;
        this.language = language;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View v) {
        // A checked button with language "hi" switches to "en". An unchecked button with "en"
        // switches to "hi". Every other pair, including a value that is neither, only closes the
        // dialog.
        if (button.isChecked()) {
            if (language.equals("hi")) {
                page.setAppLanguage("en");
                Toast.makeText(page, "Language Changed to English",
                        Toast.LENGTH_SHORT).show();
                // finish() followed by startActivity(getIntent()) relaunches the page with the
                // same intent. overridePendingTransition(0, 0) on both sides removes the exit and
                // enter animations, so the reload looks immediate.
                page.finish();
                page.overridePendingTransition(0, 0);
                page.startActivity(page.getIntent());
                page.overridePendingTransition(0, 0);
                dialog.dismiss();
            } else {
                dialog.dismiss();
            }
        } else {
            if (language.equals("en")) {
                page.setAppLanguage("hi");
                Toast.makeText(page, "Language Changed to Hindi",
                        Toast.LENGTH_SHORT).show();
                page.finish();
                page.overridePendingTransition(0, 0);
                page.startActivity(page.getIntent());
                page.overridePendingTransition(0, 0);
                dialog.dismiss();
            } else {
                dialog.dismiss();
            }
        }
    }
}
