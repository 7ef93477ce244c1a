/*
 * Click handler that starts app_Login from the app_Register_Login screen it was built with, using
 * an explicit Intent. The code does not finish the register screen.
 */
package sb;

import android.content.Intent;
import android.view.View;

import in.milador.fillformonline.User.app_Login;
import in.milador.fillformonline.app_Register_Login;

/**
 * Merged click lambda of app_Register_Login's login button: opens app_Login.
 */
public final class OpenLoginClickListener implements View.OnClickListener {
    public final Object target;

    // 11=app_Register_Login login button
    public OpenLoginClickListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // The cast runs on each click, so a target of another type fails only when the button is
        // tapped.
        app_Register_Login activity = (app_Register_Login) target;
        activity.startActivity(new Intent(activity, app_Login.class));
    }
}
