/*
 * Submit handler for the register screen, run as two stages. validateInputs runs first, and only
 * if it passes is the progress bar shown and Firebase Messaging asked for the device token. When
 * the token task completes, RegisterCallback is told, and it carries the activity with its email
 * and password.
 */
package sb;

import android.view.View;

import com.google.firebase.messaging.FirebaseMessaging;

import in.milador.fillformonline.RegisterCallback;
import in.milador.fillformonline.app_Register_Login;

/**
 * Merged click lambda of app_Register_Login's submit button: after validateInputs passes, fetches
 * the messaging token and registers through RegisterCallback.
 */
public final class RegisterSubmitClickListener implements View.OnClickListener {
    public final Object target;

    // 7=app_Register_Login submit button
    public RegisterSubmitClickListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        app_Register_Login activity = (app_Register_Login) target;
        if (activity.validateInputs()) {
            activity.progressBar.setVisibility(View.VISIBLE);
            // email and password are the activity's fields as they stand once validateInputs
            // returns. The callback gets those values, not the live text boxes.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new RegisterCallback(activity, activity.email, activity.password));
        }
    }
}
