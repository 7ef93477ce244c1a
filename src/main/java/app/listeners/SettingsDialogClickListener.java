/*
 * One listener class serves two settings entries, chosen by id: 0 opens the language chooser
 * dialog, and any other id asks whether to close the app. The language dialog reads the saved code
 * from the LanguageSettings preferences and marks the current language's radio button checked and
 * disabled. It then passes that code and the fragment to the Cancel and OK button listeners.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import in.milador.fillformonline.Navigation.activities.fragment.SettingsFragment;
import in.milador.fillformonline.R;

public final class SettingsDialogClickListener implements View.OnClickListener {
    public final int id;
    public final SettingsFragment fragment;

    public SettingsDialogClickListener(SettingsFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0 -> {
                SharedPreferences prefs = fragment.getActivity().getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE);
                // When the key is absent, this returns the default passed here, which falls into
                // the English branch below.
                String lang = prefs.getString("MyLanguage", "");

                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                AlertDialog dialog = builder.a();
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                final View v = fragment.getLayoutInflater().inflate(R.layout.dialog_langselect, null);
                TextView tvText = (TextView) v.findViewById(R.id.title);
                TextView tvText2 = (TextView) v.findViewById(R.id.desc);
                RadioButton rbHindi = (RadioButton) v.findViewById(R.id.rbPoPHindi);
                RadioButton rbEnglish = (RadioButton) v.findViewById(R.id.rbPoPEnglish);

                // Each radio button's listener receives the fragment and the opposite radio
                // button.
                rbHindi.setOnClickListener(new HindiLanguageClickListener(fragment, rbEnglish));

                rbEnglish.setOnClickListener(new EnglishLanguageClickListener(fragment, rbHindi));

                // Only "hi" selects Hindi; any other stored value, or none, is shown as English.
                // The current choice's button is checked and then disabled so it can't be picked
                // again.
                switch (lang) {
                    case "hi" -> {
                        // statusText is written on the fragment, so it outlives this dialog.
                        fragment.statusText = "Hindi";
                        rbHindi.setChecked(true);
                        rbHindi.setEnabled(false);
                    }
                    default -> {
                        fragment.statusText = "English";
                        rbEnglish.setChecked(true);
                        rbEnglish.setEnabled(false);
                    }
                }
                // For the code "hi", this shows "Curently Language mode is:Hindi".
                tvText.setText("Curently Language mode is:" + fragment.statusText);
                tvText2.setText(R.string.dialog_body);

                Button tapCancel = (Button) v.findViewById(R.id.tapCancel);
                Button tapOK = (Button) v.findViewById(R.id.tapOk);
                // The Cancel listener gets the dialog along with the stored code, while the OK
                // listener is given no dialog reference.
                tapCancel.setOnClickListener(new LanguageChangeClickListener(fragment, lang, dialog));
                tapOK.setOnClickListener(new LanguageSelectClickListener(fragment, lang));
                dialog.setView(v);
                dialog.show();
            }
            default -> {
                AlertDialog.Builder dialog = new AlertDialog.Builder(fragment.getActivity());
                // The confirmation strings and false are written straight into fields of dialog.a
                // before the buttons are added.
                dialog.a.d = "Please confirm !!!";
                dialog.a.f = "Are you want to close this application?";
                dialog.a.k = false;
                // Yes passes the fragment to ExitAppClickListener, and No uses a new
                // DialogCancelListener.
                dialog.setPositiveButton("Yes", new ExitAppClickListener(fragment));
                dialog.setNegativeButton("No", new DialogCancelListener());
                dialog.a().show();
            }
        }
    }
}
