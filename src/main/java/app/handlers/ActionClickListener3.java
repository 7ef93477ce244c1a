package app.handlers;

import android.content.Context;
import android.content.Intent;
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

/**
 * One click handler shared by many screens. kind picks the branch, and target must be an instance
 * of the type that branch casts to, or onClick throws ClassCastException.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final int kind;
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
        // Any kind outside 0 to 11 takes the welcome_Page branch.
        switch (kind) {
            case 0: {
                ChatOnRequestActivity this$0 = (ChatOnRequestActivity) target;
                AlertDialog.Builder builder = new AlertDialog.Builder(this$0);
                builder.a.d = "Complete Request";
                builder.a.k = false;
                builder.a.f = "Are you sure to mark this request as completed.";
                // Only OK gets the completion listener. Cancel uses the shared dismiss listener,
                // so backing out leaves the request untouched.
                builder.setPositiveButton("OK", new CompleteRequestClickListener(this$0));
                builder.setNegativeButton("Cancel", DismissDialogListener.INSTANCE);
                AlertDialog create = builder.a();
                create.show();

                break;
            }
            case 1: {
                ChatOnRequestCyberActivity this$0 = (ChatOnRequestCyberActivity) target;
                AlertDialog dialogBuilder2 = new AlertDialog.Builder(this$0).a();
                // Touching outside keeps the dialog open, so it closes only through its own
                // buttons or back.
                dialogBuilder2.setCanceledOnTouchOutside(false);
                final LayoutInflater inflater = this$0.getLayoutInflater();
                View view2 = inflater.inflate(R.layout.item_google_meet_link_dialog, null);

                EditText googleLink = view2.findViewById(R.id.link_Edt);
                LinearLayout done = view2.findViewById(R.id.done_btn);
                LinearLayout cancel_ = view2.findViewById(R.id.cancle_btn);

                // Done and cancel both hold this same dialog instance, so either one can close it.
                done.setOnClickListener(new MeetLinkSubmitListener(dialogBuilder2, googleLink, this$0));
                // Reuses this class with kind 2, whose target must be the AlertDialog.
                cancel_.setOnClickListener(new ActionClickListener3(dialogBuilder2, 2));

                dialogBuilder2.setView(view2);
                dialogBuilder2.show();

                break;
            }
            case 2: {
                AlertDialog dialogBuilder = (AlertDialog) target;
                dialogBuilder.dismiss();
                break;
            }
            case 3: {
                ChatWithCyberActivity this$0 = (ChatWithCyberActivity) target;
                final Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // The picked image comes back to the activity tagged with pickImageRequestCode, and its
                // result handling must match that code.
                this$0.startActivityForResult(Intent.createChooser(intent, "Select Image from here..."), this$0.pickImageRequestCode);
                break;
            }
            case 4: {
                CyberListDetailActivity this$0 = (CyberListDetailActivity) target;
                // Replaces the activity's own intent, so later getIntent() calls on this screen
                // return the chat intent, not the one that opened it.
                this$0.setIntent(new Intent(this$0, ChatWithCyberActivity.class));
                this$0.getIntent().putExtra("receiverId", this$0.cyberUserId);
                // fcmToken must be non-null here, because toString() on null throws
                // NullPointerException.
                this$0.getIntent().putExtra("fcmtoken", this$0.fcmToken.toString());
                this$0.startActivity(this$0.getIntent());
                break;
            }
            case 5: {
                CyberListFragment this$0 = (CyberListFragment) target;
                final Ref.IntRef categoryHolder = new Ref.IntRef();
                AlertDialog dialogBuilder = new AlertDialog.Builder(this$0.requireActivity()).a();
                dialogBuilder.setCanceledOnTouchOutside(false);
                final LayoutInflater layoutInflater = this$0.getLayoutInflater();
                final String[] categories = this$0.getResources().getStringArray(R.array.Category);
                Window window = dialogBuilder.getWindow();
                // Fails at once with NullPointerException if the dialog has no window.
                Objects.requireNonNull(window);
                // Colour 0 is fully transparent, so the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));

                final View view_2 = layoutInflater.inflate(R.layout.dialog_home_req, null);

                TextView textView = view_2.findViewById(R.id.textView);
                EditText edt_FormName = view_2.findViewById(R.id.edt_FormName);
                TextView okayButton = view_2.findViewById(R.id.buttonSubmit);
                TextView cancelButton = view_2.findViewById(R.id.buttonCancel);
                Spinner spinner = view_2.findViewById(R.id.spinner);

                // Without a spinner in the layout, no selection listener updates categoryHolder,
                // and the submit listener sees its initial state.
                if (spinner != null) {
                    final ArrayAdapter adapter = new ArrayAdapter(this$0.requireActivity(), android.R.layout.simple_spinner_item, categories);
                    spinner.setAdapter(adapter);
                    spinner.setOnItemSelectedListener(new SpinnerSelectionListener(categoryHolder));
                }
                cancelButton.setOnClickListener(new DialogButtonClickListener(dialogBuilder, 1));
                okayButton.setOnClickListener(new SubmitDescriptionClickListener(this$0, edt_FormName, categories, categoryHolder, dialogBuilder));
                dialogBuilder.setView(view_2);
                dialogBuilder.show();
                break;
            }
            case 6: {
                SettingsFragment this$0 = (SettingsFragment) target;
                // A new ProfileFragment is made on every click.
                ProfileFragment prof = new ProfileFragment();
                FragmentManager fm_profile = this$0.parentFragmentManager;
                BackStackRecord ft_profile = new BackStackRecord(fm_profile);
                ft_profile.replace(R.id.nav_host_fragment_activity_home, prof);
                ft_profile.commit();
                break;
            }
            case 7: {
                RegisterLogin this$0 = (RegisterLogin) target;
                this$0.openWhatsApp();
                break;
            }
            case 8: {
                Toast toast;
                app_ForgetPassword this$0 = (app_ForgetPassword) target;
                try {
                    // The toast below runs only when startActivity throws, for example
                    // ActivityNotFoundException when nothing handles the view intent. On success
                    // the break here skips it.
                    this$0.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + "+91 0000000000" + "&text=" + "I have forgotton my Password, Please support?")));
                    break;
                } catch (Exception e) {
                    toast = Toast.makeText(this$0, "Oups!Can't open Whatsapp right now. Please try again later.", Toast.LENGTH_LONG);
                }
                toast.show();
                break;
            }
            case 9: {
                Toast toast;
                app_Register this$0 = (app_Register) target;
                try {
                    // Same pattern as kind 8, with the registration help text.
                    this$0.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + "+91 0000000000" + "&text=" + "I am facing problem while Register, Please support?")));
                    break;
                } catch (Exception e) {
                    toast = Toast.makeText(this$0, "Oups!Can't open Whatsapp right now. Please try again later.", Toast.LENGTH_LONG);
                }
                toast.show();
                break;
            }
            case 10: {
                user_Settings this$0 = (user_Settings) target;
                // A missing preference reads as "", which takes the English branch.
                String currentLanguage = this$0.getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE).getString("MyLanguage", "");
                final AlertDialog dialogLayout = new AlertDialog.Builder(this$0).a();
                dialogLayout.setCanceledOnTouchOutside(false);
                final View view2 = this$0.getLayoutInflater().inflate(R.layout.dialog_langselect, null);
                TextView textView = (TextView) view2.findViewById(R.id.title);
                TextView description = (TextView) view2.findViewById(R.id.desc);
                RadioButton rbPoPHindi = (RadioButton) view2.findViewById(R.id.rbPoPHindi);
                RadioButton rbPoPEnglish = (RadioButton) view2.findViewById(R.id.rbPoPEnglish);

                rbPoPHindi.setOnClickListener(new HindiSelectListener(this$0, rbPoPEnglish));
                rbPoPEnglish.setOnClickListener(new EnglishSelectListener(this$0, rbPoPHindi));

                // Only "hi" selects Hindi, and every other stored value shows English. The current
                // option is checked and disabled so it can't be picked again.
                if (currentLanguage.equals("hi")) {
                    this$0.language = "Hindi";
                    rbPoPHindi.setChecked(true);
                    rbPoPHindi.setEnabled(false);
                } else {
                    this$0.language = "English";
                    rbPoPEnglish.setChecked(true);
                    rbPoPEnglish.setEnabled(false);
                }
                // Built after language is set above, so the title shows the value just chosen.
                textView.setText(new StringBuilder().append("Curently Language mode is:").append(this$0.language).toString());
                description.setText(R.string.dialog_body);
                Button tapCancel = (Button) view2.findViewById(R.id.tapCancel);
                Button tapOk = (Button) view2.findViewById(R.id.tapOk);
                tapCancel.setOnClickListener(new LanguageConfirmListener(this$0, currentLanguage, dialogLayout));
                tapOk.setOnClickListener(new LanguageChangeListener(this$0, currentLanguage));
                dialogLayout.setView(view2);
                dialogLayout.show();
                break;
            }
            case 11: {
                app_Register_Login this$0 = (app_Register_Login) target;
                this$0.startActivity(new Intent(this$0, app_Login.class));
                break;
            }
            // Kind 12 and any unlisted kind land here.
            default: {
                welcome_Page this$0 = (welcome_Page) target;
                this$0.launchHomeScreen();
                break;
            }
        }
    }

}
