package app.listeners;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import in.milador.fillformonline.Navigation.activities.fragment.HomeFragment;
import androidx.appcompat.app.AlertDialog;

/**
 * LanguageToggleListener - switches the app language between English and Hindi and restarts the activity
 */
public final class LanguageToggleListener implements View.OnClickListener {
    public final HomeFragment homeFragment;
    public final RadioButton radioButton;
    public final AlertDialog dialog;
    public final String language;

    public LanguageToggleListener(HomeFragment homeFragment, RadioButton radioButton,
                                  String language, AlertDialog dialog) {
        this.homeFragment = homeFragment;
        this.radioButton = radioButton;
        this.language = language;
        this.dialog = dialog;
    }

    /**
     * When language is "hi", a checked button switches to English. When language is "en", an
     * unchecked button switches to Hindi. In every other case only the dialog closes.
     */
    @Override
    public final void onClick(View view) {
        if (radioButton.isChecked()) {
            if (language.equals("hi")) {
                this.homeFragment.setAppLanguage("en");
                Toast.makeText(homeFragment.getContext(), "Language Changed to English", Toast.LENGTH_SHORT).show();
                this.recreate();
            } else {
                dialog.dismiss();
            }
        } else {
            if (language.equals("en")) {
                this.homeFragment.setAppLanguage("hi");
                Toast.makeText(homeFragment.getContext(), "Language Changed to Hindi", Toast.LENGTH_SHORT).show();
                this.recreate();
            } else {
                dialog.dismiss();
            }
        }


    }

    /**
     * Finishes the host activity and hands its intent to startActivity. Both transitions are set to
     * 0 so no animation shows, and the dialog is closed last.
     */
    private void recreate() {
        this.homeFragment.getActivity().finish();
        this.homeFragment.getActivity().overridePendingTransition(0, 0);

        // Restart the activity
        this.homeFragment.startActivity(this.homeFragment.getActivity().getIntent());
        this.homeFragment.getActivity().overridePendingTransition(0, 0);
        dialog.dismiss();
    }
}
