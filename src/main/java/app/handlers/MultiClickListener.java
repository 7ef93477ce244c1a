/*
 * Routes a click to one screen by the kind chosen at construction, casting target to that screen's
 * type. The branches pick an image for chat, open a Razorpay checkout for the entered amount, save
 * profile edits to the cyber's User document, open the edit screen with the current details, start
 * login or registration after a token fetch, open WhatsApp help, or move the welcome pager on.
 * Both registration branches fetch the FCM token first and hand the email, password and token to
 * their own listeners.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.razorpay.Checkout;

import in.milador.fillformonline.Navigation.activities.PaymentPageActivity;
import in.milador.fillformonline.Navigation.activities.fragment.CyberDetailEditActivity;
import in.milador.fillformonline.Navigation.activities.fragment.CyberListDetailActivity;
import in.milador.fillformonline.RegisterLogin;
import in.milador.fillformonline.RegistrationTokenListener;
import in.milador.fillformonline.User.app_Login;
import in.milador.fillformonline.User.app_Register;
import in.milador.fillformonline.welcome_Page;

import java.util.HashMap;

import org.json.JSONObject;

import app.handlers2.RegisterTokenListener;

/**
 * One click handler shared by several screens, like ActionClickListener3. kind picks the branch,
 * and target must be an instance of the type that branch casts to.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    // 0=ChatOnRequestActivity, 1=ChatOnRequestCyberActivity, 2=PaymentPageActivity,
    // 3=CyberDetailEditActivity, 4=CyberListDetailActivity, 5=RegisterLogin, 6=app_Login,
    // 7=app_Register, 10=welcome_Page
    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
            case 1: {
                // Both chat screens share this branch because only Activity methods are used.
                Activity activity = (Activity) target;
                final Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // Both chat screens take the picked image in onActivityResult under request code 22.
                activity.startActivityForResult(Intent.createChooser(intent, "Select Image from here..."), 22);
                break;
            }
            case 2: {
                PaymentPageActivity this$0 = (PaymentPageActivity) target;
                try {
                    JSONObject prefill = new JSONObject();
                    // The prefill values are read from the form as typed, with no checks.
                    prefill.put("name", this$0.getBinding().fullnameEdt.getText().toString());
                    prefill.put("email", this$0.getBinding().emailEdt.getText().toString());
                    prefill.put("contact", this$0.getBinding().mobileEdt.getText().toString());
                    JSONObject options = new JSONObject();
                    options.put("name", "Fill Form Online");
                    options.put("currency", "INR");
                    // Checkout takes paise, so "120" is sent as 12000.
                    options.put("amount", Math.round(Double.parseDouble(this$0.amount) * 100));
                    options.put("prefill", prefill);
                    // The outcome comes back to the activity's A (success) or u (error).
                    new Checkout().open(this$0, options);
                } catch (Exception e) {
                    // Any failure here, such as a non-numeric or null amount in parseDouble or a
                    // JSON error, reaches u as its message text, or "null" when there is none.
                    this$0.u(String.valueOf(e.getMessage()));
                }
                break;
            }
            case 3: {
                CyberDetailEditActivity activity = (CyberDetailEditActivity) target;
                HashMap<String, Object> data = new HashMap<>();
                // Values are written as typed, empty ones included, and replace the stored fields.
                data.put("Name", activity.getBinding().nameEdt.getText().toString());
                data.put("Mobile", activity.getBinding().numberEdt.getText().toString());
                data.put("EmailId", activity.getBinding().emailEdt.getText().toString());
                data.put("City", activity.getBinding().cityEdt.getText().toString());
                // The cyber's own User document, the one the cyber list is built from.
                FirebaseFirestore.getInstance().collection("User").document(FirebaseAuth.getInstance().currentUser.getUid()).update(data);
                Toast.makeText(activity, "Details Updated", Toast.LENGTH_SHORT).show();
                activity.finish();
                break;
            }
            case 4: {
                CyberListDetailActivity activity = (CyberListDetailActivity) target;
                // The current values are passed under name, number, email and city.
                Intent intent = new Intent(activity, CyberDetailEditActivity.class);
                intent.putExtra("name", activity.displayName);
                intent.putExtra("number", activity.mobile);
                intent.putExtra("email", activity.email);
                intent.putExtra("city", activity.city);
                activity.startActivity(intent);
                break;
            }
            case 5: {
                RegisterLogin activity = (RegisterLogin) target;
                // validateRegisterForm copies the fields and shows the first failure itself.
                if (activity.validateRegisterForm()) {
                    // The bar is shown only once validation has passed.
                    activity.progressBar.setVisibility(View.VISIBLE);
                    // email and password are read only after validation has filled them in, so
                    // this order must stay.
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new RegistrationTokenListener(activity, activity.email, activity.password));
                }
                break;
            }
            case 6: {
                Toast toast;
                app_Login activity = (app_Login) target;
                try {
                    // Same pattern as ActionClickListener3 kinds 8 and 9, with the login help text.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + "+91 0000000000" + "&text=" + "I am facing problem while Login, Please support?")));
                    // On success break leaves before the toast; only a thrown exception, such as
                    // no app able to open the link, reaches toast.show.
                    break;
                } catch (Exception e) {
                    toast = Toast.makeText(activity, "Oups!Can't open Whatsapp right now. Please try again later.", Toast.LENGTH_LONG);
                }
                toast.show();
                break;
            }
            case 7: {
                app_Register activity = (app_Register) target;
                if (activity.validateInputs()) {
                    activity.progressBar.setVisibility(View.VISIBLE);
                    // Same token-first flow as kind 5, using app_Register's own fields and
                    // listener.
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new RegisterTokenListener(activity, activity.email, activity.password));
                }
                break;
            }
            // Kind 10 and any unlisted kind land here.
            default: {
                welcome_Page activity = (welcome_Page) target;
                // For example, with 4 layouts, page 2 gives next 3 and the pager moves; page 3
                // gives next 4 and the home screen starts.
                int next = activity.viewPager.getCurrentItem() + 1;
                // On the last page the walkthrough ends.
                if (next < activity.layouts.length) {
                    activity.viewPager.setCurrentItem(next);
                } else {
                    activity.launchHomeScreen();
                }
                break;
            }
        }
    }
}
