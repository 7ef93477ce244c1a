/*
 * Routes clicks from many screens through one listener. The constructor stores a host object and a
 * kind number, and onClick casts the host to the type that kind expects before running that
 * screen's action. The actions open confirmation and input dialogs, start activities, swap a
 * fragment and launch external chat links. Dialog buttons are wired to further listeners, and case
 * 1 reuses this class with kind 2 so its cancel button only dismisses the dialog. A host whose
 * type doesn't match its kind throws ClassCastException when clicked, not when the listener is
 * built.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import in.milador.fillformonline.Navigation.activities.ChatOnRequestActivity;
import in.milador.fillformonline.Navigation.activities.ChatOnRequestCyberActivity;
import in.milador.fillformonline.Navigation.activities.ChatWithCyberActivity;
import in.milador.fillformonline.Navigation.activities.fragment.CyberListDetailActivity;
import in.milador.fillformonline.Navigation.activities.fragment.CyberListFragment;
import in.milador.fillformonline.Navigation.activities.fragment.SettingsFragment;
import in.milador.fillformonline.R;
import in.milador.fillformonline.RegisterLogin;
import in.milador.fillformonline.User.app_ForgetPassword;
import in.milador.fillformonline.User.app_Login;
import in.milador.fillformonline.User.app_Register;
import in.milador.fillformonline.User.user_Settings;
import in.milador.fillformonline.app_Register_Login;
import in.milador.fillformonline.welcome_Page;

import java.util.Objects;

import app.handlers2.EnglishSelectListener;
import app.handlers2.HindiSelectListener;
import app.handlers2.LanguageChangeListener;
import app.handlers2.LanguageConfirmListener;
import app.listeners.ProfileFragment;
import app.listeners.SpinnerSelectionListener;
import app.listeners.SubmitDescriptionClickListener;
import kotlin.jvm.internal.Ref;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 11 have their own case, and every other value falls
     * into the welcome_Page branch.
     */
    public final int kind;
    /**
     * Object the selected branch casts to. For kind 2 it is the AlertDialog to dismiss rather than
     * a screen.
     */
    public final Object target;

    // 0=ChatOnRequestActivity, 1=ChatOnRequestCyberActivity, 2=dismiss the dialog,
    // 3=ChatWithCyberActivity, 4=CyberListDetailActivity, 5=CyberListFragment,
    // 6=SettingsFragment, 7=RegisterLogin, 8=app_ForgetPassword, 9=app_Register,
    // 10=user_Settings, 11=app_Register_Login, 12=welcome_Page
    public ActionClickListener3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Each case casts target first, so a wrong pairing of kind and target only surfaces here
        // as a ClassCastException.
        switch (kind) {
            case 0: {
                ChatOnRequestActivity activity = (ChatOnRequestActivity) target;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.a.d = "Complete Request";
                builder.a.k = false;
                builder.a.f = "Are you sure to mark this request as completed.";
                // OK hands the activity to CompleteRequestClickListener, while Cancel uses the
                // shared DismissDialogListener instance, so nothing is stored for it.
                builder.setPositiveButton("OK", new CompleteRequestClickListener(activity));
                builder.setNegativeButton("Cancel", DismissDialogListener.INSTANCE);
                builder.a().show();

                break;
            }
            case 1: {
                ChatOnRequestCyberActivity activity = (ChatOnRequestCyberActivity) target;
                // The dialog is created before its view is inflated so both button listeners below
                // can capture it and close it later.
                AlertDialog dialog = new AlertDialog.Builder(activity).a();
                dialog.setCanceledOnTouchOutside(false);
                final LayoutInflater inflater = activity.getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.item_google_meet_link_dialog, null);

                EditText googleLink = dialogView.findViewById(R.id.link_Edt);
                LinearLayout done = dialogView.findViewById(R.id.done_btn);
                LinearLayout cancelButton = dialogView.findViewById(R.id.cancle_btn);

                // The submit listener gets the dialog, the link field and the activity, so one
                // click can dismiss, read the entered text and save it.
                done.setOnClickListener(new MeetLinkSubmitListener(dialog, googleLink, activity));
                // Kind 2 with the dialog as target makes the cancel button do nothing but dismiss.
                cancelButton.setOnClickListener(new ActionClickListener3(dialog, 2));

                // setView runs after the listeners are attached, and show comes last so the dialog
                // appears with its inflated layout.
                dialog.setView(dialogView);
                dialog.show();

                break;
            }
            case 2: {
                // Reached through the cancel button built in case 1, where target is an
                // AlertDialog.
                AlertDialog dialog = (AlertDialog) target;
                dialog.dismiss();
                break;
            }
            case 3: {
                ChatWithCyberActivity activity = (ChatWithCyberActivity) target;
                final Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // The picked image comes back to the activity tagged with pickImageRequestCode, and its
                // result handling must match that code.
                activity.startActivityForResult(Intent.createChooser(intent, "Select Image from here..."), activity.pickImageRequestCode);
                break;
            }
            case 4: {
                CyberListDetailActivity activity = (CyberListDetailActivity) target;
                // The new intent replaces the activity's own intent through setIntent, and the
                // extras are put on that same object before it is started.
                activity.setIntent(new Intent(activity, ChatWithCyberActivity.class));
                activity.getIntent().putExtra("receiverId", activity.cyberUserId);
                // fcmToken is converted with toString, so it must be non-null here or this line
                // throws NullPointerException.
                activity.getIntent().putExtra("fcmtoken", activity.fcmToken.toString());
                activity.startActivity(activity.getIntent());
                break;
            }
            case 5: {
                CyberListFragment fragment = (CyberListFragment) target;
                // Holds the chosen category index and is shared by the spinner listener and the
                // submit listener. Its element starts at 0, so submitting without touching the
                // spinner uses index 0.
                final Ref.IntRef categoryHolder = new Ref.IntRef();
                AlertDialog dialog = new AlertDialog.Builder(fragment.requireActivity()).a();
                dialog.setCanceledOnTouchOutside(false);
                final LayoutInflater layoutInflater = fragment.getLayoutInflater();
                // The same category array feeds the spinner adapter and the submit listener, so a
                // selected position maps to the same name in both.
                final String[] categories = fragment.getResources().getStringArray(R.array.Category);
                Window window = dialog.getWindow();
                // A dialog without a window fails here with NullPointerException rather than when
                // the background is set.
                Objects.requireNonNull(window);
                // A fully transparent colour, so the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                final View dialogView = layoutInflater.inflate(R.layout.dialog_home_req, null);

                TextView textView = dialogView.findViewById(R.id.textView);
                EditText edt_FormName = dialogView.findViewById(R.id.edt_FormName);
                TextView okayButton = dialogView.findViewById(R.id.buttonSubmit);
                TextView cancelButton = dialogView.findViewById(R.id.buttonCancel);
                Spinner spinner = dialogView.findViewById(R.id.spinner);

                // If the layout has no spinner, no adapter or selection listener is set and the
                // category index keeps its starting value.
                if (spinner != null) {
                    final ArrayAdapter adapter = new ArrayAdapter(fragment.requireActivity(), android.R.layout.simple_spinner_item, categories);
                    spinner.setAdapter(adapter);
                    spinner.setOnItemSelectedListener(new SpinnerSelectionListener(categoryHolder));
                }
                cancelButton.setOnClickListener(new DialogButtonClickListener(dialog, 1));
                // Submit receives the fragment, name field, category array, index holder and
                // dialog, so the form name and category are read only when the user confirms.
                okayButton.setOnClickListener(new SubmitDescriptionClickListener(fragment, edt_FormName, categories, categoryHolder, dialog));
                dialog.setView(dialogView);
                dialog.show();
                break;
            }
            case 6: {
                SettingsFragment fragment = (SettingsFragment) target;
                ProfileFragment prof = new ProfileFragment();
                // The profile screen goes into the home navigation container through the settings
                // fragment's parent fragment manager.
                FragmentManager fm_profile = fragment.parentFragmentManager;
                BackStackRecord ft_profile = new BackStackRecord(fm_profile);
                ft_profile.replace(R.id.nav_host_fragment_activity_home, prof);
                // No addToBackStack call is made, so pressing Back does not undo this replacement.
                ft_profile.commit();
                break;
            }
            case 7: {
                RegisterLogin activity = (RegisterLogin) target;
                // The activity does the work itself, and this branch only forwards the click.
                activity.openWhatsApp();
                break;
            }
            case 8: {
                Toast toast;
                app_ForgetPassword activity = (app_ForgetPassword) target;
                try {
                    // Opens a WhatsApp chat link with a prefilled message through ACTION_VIEW. The
                    // break inside try leaves the switch at once, so the toast below runs only
                    // when startActivity throws.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + "+91 0000000000" + "&text=" + "I have forgotton my Password, Please support?")));
                    break;
                } catch (Exception e) {
                    // Any exception, such as no app being able to handle the link, becomes a long
                    // toast instead of escaping the click handler.
                    toast = Toast.makeText(activity, "Oups!Can't open Whatsapp right now. Please try again later.", Toast.LENGTH_LONG);
                }
                toast.show();
                break;
            }
            case 9: {
                Toast toast;
                app_Register activity = (app_Register) target;
                try {
                    // Same pattern as case 8 with a registration-help message: success breaks out
                    // early, and failure falls through to show the toast.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + "+91 0000000000" + "&text=" + "I am facing problem while Register, Please support?")));
                    break;
                } catch (Exception e) {
                    toast = Toast.makeText(activity, "Oups!Can't open Whatsapp right now. Please try again later.", Toast.LENGTH_LONG);
                }
                toast.show();
                break;
            }
            case 10: {
                user_Settings activity = (user_Settings) target;
                // The saved language code defaults to an empty string, which is handled like any
                // value other than "hi" and selects English.
                String currentLanguage = activity.getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE).getString("MyLanguage", "");
                final AlertDialog dialog = new AlertDialog.Builder(activity).a();
                dialog.setCanceledOnTouchOutside(false);
                final View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_langselect, null);
                TextView textView = dialogView.findViewById(R.id.title);
                TextView description = dialogView.findViewById(R.id.desc);
                RadioButton rbPoPHindi = dialogView.findViewById(R.id.rbPoPHindi);
                RadioButton rbPoPEnglish = dialogView.findViewById(R.id.rbPoPEnglish);

                // Each radio button's listener receives the other button, so picking one can act
                // on its counterpart.
                rbPoPHindi.setOnClickListener(new HindiSelectListener(activity, rbPoPEnglish));
                rbPoPEnglish.setOnClickListener(new EnglishSelectListener(activity, rbPoPHindi));

                // The current language's button is checked and disabled. For example, a stored
                // "hi" leaves only the English button clickable.
                if (currentLanguage.equals("hi")) {
                    activity.language = "Hindi";
                    rbPoPHindi.setChecked(true);
                    rbPoPHindi.setEnabled(false);
                } else {
                    activity.language = "English";
                    rbPoPEnglish.setChecked(true);
                    rbPoPEnglish.setEnabled(false);
                }
                // Built after language is set above, so the title shows the name picked by that
                // branch.
                textView.setText(new StringBuilder().append("Curently Language mode is:").append(activity.language).toString());
                description.setText(R.string.dialog_body);
                Button tapCancel = dialogView.findViewById(R.id.tapCancel);
                Button tapOk = dialogView.findViewById(R.id.tapOk);
                // Only the cancel listener gets the dialog. Both listeners get the language code
                // read when the dialog opened rather than reading preferences again.
                tapCancel.setOnClickListener(new LanguageConfirmListener(activity, currentLanguage, dialog));
                tapOk.setOnClickListener(new LanguageChangeListener(activity, currentLanguage));
                dialog.setView(dialogView);
                dialog.show();
                break;
            }
            case 11: {
                app_Register_Login activity = (app_Register_Login) target;
                // Moves to the login screen without finishing this activity.
                activity.startActivity(new Intent(activity, app_Login.class));
                break;
            }
            default: {
                // Catches kind 12 and every unlisted kind, so any other value casts target to
                // welcome_Page.
                welcome_Page activity = (welcome_Page) target;
                activity.launchHomeScreen();
                break;
            }
        }
    }

}
