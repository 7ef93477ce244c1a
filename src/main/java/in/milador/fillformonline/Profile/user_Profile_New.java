/*
 * Offers a signed-in user two choices, opening user_Profile_UploadDoc or user_Profile_New_Create.
 * onCreate sends a signed-out user to app_Login, applies the saved "MyLanguage" locale from
 * "LanguageSettings", installs the toolbar as the action bar with the profile title, and wires the
 * two buttons. The constructor only touches the default FirebaseDatabase and FirebaseAuth
 * instances.
 */
package in.milador.fillformonline.Profile;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.auth.FirebaseAuth;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import in.milador.fillformonline.R;
import in.milador.fillformonline.User.app_Login;

import java.util.Locale;
import java.util.Objects;

import com.google.firebase.database.FirebaseDatabase;
import android.support.v4.media.CommonOutlines;

public class user_Profile_New extends AppCompatActivity {
    public Button createProfileButton, uploadDocButton;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_profile_new_activity);
        // finish() does not stop onCreate, so the setup below still runs for this instance.
        if (FirebaseAuth.getInstance().currentUser == null) {
            startActivity(new Intent(this, app_Login.class));
            finish();
        }

        SharedPreferences shareprefs = getSharedPreferences("LanguageSettings", MODE_PRIVATE);
        String val = shareprefs.getString("MyLanguage", "");

        Locale locale = CommonOutlines.newLocale(val);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources()
                .updateConfiguration(configuration, getBaseContext().
                        getResources().getDisplayMetrics());
        // Stores the value just read, turning an absent key into a stored "".
        SharedPreferences.Editor editor = getSharedPreferences("LanguageSettings", MODE_PRIVATE).edit();
        editor.putString("MyLanguage", val);
        editor.apply();

        ProgressBar progressBar = findViewById(R.id.progressBar);
        TextView loginStatus = findViewById(R.id.loginstatus);
        createProfileButton = findViewById(R.id.btnProfilenew);
        uploadDocButton = findViewById(R.id.btnUserUpload);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Must come before getSupportActionBar so that call returns the action bar backed by this
        // toolbar.
        setSupportActionBar(toolbar);
        ActionBar actionBar =getSupportActionBar();
        // requireNonNull throws NullPointerException right here if getSupportActionBar() returns null, instead of
        // failing later.
        Objects.requireNonNull(actionBar).setTitle(R.string.Profile_title);
        uploadDocButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent5 = new Intent(user_Profile_New.this, user_Profile_UploadDoc.class);
                startActivity(mIntent5);
            }
        });
        createProfileButton.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent6 = new Intent(user_Profile_New.this, user_Profile_New_Create.class);
                startActivity(mIntent6);

            }
        });

    }


    /**
     * Only delegates to super and does no work of its own.
     */
    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Calls getInstance on both and discards the results; no field keeps them.
     */
    public user_Profile_New() {
        FirebaseDatabase.getInstance();
        FirebaseAuth.getInstance();
    }


}
