package sb;

import android.content.Intent;
import android.view.View;

import in.milador.fillformonline.User.app_Login;
import in.milador.fillformonline.app_Register_Login;

/**
 * Merged click lambda of app_Register_Login's login button: opens app_Login.
 */
public final class p implements View.OnClickListener {
    public final Object target;

    // 11=app_Register_Login login button
    public p(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        app_Register_Login this$0 = (app_Register_Login) target;
        this$0.startActivity(new Intent(this$0, app_Login.class));
    }
}
