/*
 * Completion handler that ends the session after the stored login token update, then moves to the
 * RegisterLogin screen.
 */
package app.handlers2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.RegisterLogin;
import in.milador.fillformonline.User.user_Settings;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LogoutListener implements OnCompleteListener<Void> {

    public final user_Settings settings;

    public LogoutListener(user_Settings settings){
        this.settings=settings;
    }

    /**
     * task.isSuccessful is never checked, so clearing, sign-out and navigation happen even if the
     * token update failed.
     */
    @Override
    public final void onComplete(Task<Void> task) {
        // clear removes every entry in the myPref preferences; apply writes them in the background
        // without blocking the UI thread.
        SharedPreferences.Editor editor = settings.getSharedPreferences("myPref", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
        FirebaseAuth.getInstance().signOut();
        Intent intent = new Intent(settings, RegisterLogin.class);
        settings.startActivity(intent);
        // finish takes user_Settings off the back stack, so back from RegisterLogin does not
        // return to it.
        settings.finish();
        Toast.makeText(settings, "You are Logged Out", Toast.LENGTH_LONG).show();
    }
}
