/*
 * Click handler on the forgot-password screen that opens the login activity and then finishes the
 * current one.
 */
package app.handlers2;

import android.content.Intent;
import android.view.View;

import in.milador.fillformonline.User.app_ForgetPassword;
import in.milador.fillformonline.User.app_Login;

public final class ForgotToLoginListener implements View.OnClickListener {

    public final app_ForgetPassword activity;

    @Override
    public final void onClick(View v) {
        Intent passToLogin = new Intent(this.activity, app_Login.class);
        this.activity.startActivity(passToLogin);
        // Finishing drops the forgot-password screen from the back stack, so Back from login does
        // not return to it.
        this.activity.finish();
    }

    public ForgotToLoginListener(app_ForgetPassword activity) {
        this.activity = activity;
    }
}
