/*
 * Settings screen that first applies the language stored under MyLanguage, then wires one button
 * per action: language, share, privacy policy, notifications, rating, sign-out and close app.
 * setLanguage changes the base context's resource locale and saves the code back, so the choice is
 * applied again on the next onCreate.
 */
package in.milador.fillformonline.User;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;

import app.handlers.ActionClickListener3;
import app.handlers2.SettingsButtonListener;
import app.handlers2.SettingsShareListener;

import in.milador.fillformonline.FormRequest;
import in.milador.fillformonline.R;

import java.util.Locale;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Legacy settings (twin of SettingsFragment): language, share, notifications, rating, privacy policy,
 * sign-out and close app.
 */
public class user_Settings extends AppCompatActivity {
    /** "Hindi" or "English", set by the language dialog. */
    public String language;
    /**
     * The signed-in uid, taken once in onCreate after the signed-out check.
     */
    public String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_settings_activity);
        if (FormRequest.signedOut(this)) {
            return;
        }
        setTitle("Settings");
        userId = FirebaseAuth.getInstance().getUid();
        // Applying the saved code again here also writes the same value back to preferences.
        setLanguage(getSharedPreferences("LanguageSettings", MODE_PRIVATE).getString("MyLanguage", ""));
        findViewById(R.id.btnUserLanguage).setOnClickListener(new ActionClickListener3(this, 10));
        findViewById(R.id.btnUserShare).setOnClickListener(
                v -> FormRequest.referLink(this, "refer").addOnCompleteListener(this, new SettingsShareListener(this)));
        findViewById(R.id.btnUserPrivacy).setOnClickListener(v -> startActivity(new Intent(this, user_PrivacyPolicy.class)));
        findViewById(R.id.btnUserNotifications).setOnClickListener(v -> startActivity(new Intent(this, appNotification.class)));
        findViewById(R.id.btnUserRating).setOnClickListener(v -> startActivity(new Intent(this, user_RatingApp.class)));
        // One listener class serves both sign-out and close app; the second argument tells the two
        // buttons apart.
        findViewById(R.id.btnUserSignOut).setOnClickListener(new SettingsButtonListener(this, 0));
        findViewById(R.id.btnUserCloseApp).setOnClickListener(new SettingsButtonListener(this, 1));
    }

    /** Applies the language code ("hi", "en") to the resources and stores it as MyLanguage. */
    public void setLanguage(String code) {
        Configuration config = new Configuration();
        config.locale = new Locale(code);
        // The new Configuration carries only the locale and is applied to the base context's
        // resources; the layout set earlier in onCreate was already inflated, so its text was
        // resolved before this call.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = getSharedPreferences("LanguageSettings", MODE_PRIVATE).edit();
        editor.putString("MyLanguage", code);
        // commit writes synchronously, so the code is stored before the method returns.
        editor.commit();
    }
}
