/*
 * Shows the privacy policy page bundled with the app inside a WebView, after applying the saved
 * language, and returns to user_Settings on back.
 */
package in.milador.fillformonline.User;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import in.milador.fillformonline.R;

import java.util.Locale;
import android.support.v4.media.CommonOutlines;

public class user_PrivacyPolicy extends AppCompatActivity {

  public WebView policyWebView;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.user_privacypolicy_activity);
    //To change Updated Language
    SharedPreferences sharedPreferences = getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE);
    String language = sharedPreferences.getString("MyLanguage", "");
    // The stored language is applied and then written back unchanged, keeping the key present.
    Locale locale = CommonOutlines.newLocale(language);
    Configuration config = new Configuration();
    config.locale = locale;
    getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

    SharedPreferences.Editor editor = getSharedPreferences("LanguageSettings", MODE_PRIVATE).edit();
    editor.putString("MyLanguage", language);
    editor.apply();
    policyWebView = findViewById(R.id.privacyPolicy);
    // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to a
    // browser.
    policyWebView.setWebViewClient(new WebViewClient());
    // The page is loaded from the app's assets folder, so it works offline.
    policyWebView.loadUrl("file:///android_asset/Privacy.html");
  }

  @Override
  public final void onBackPressed() {
    // Back starts a new user_Settings and finishes this screen, rather than returning to whatever
    // was below it.
    Intent intent = new Intent(user_PrivacyPolicy.this, user_Settings.class);
    startActivity(intent);
    finish();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // Nothing is handled here; every item goes to the default handling.
    return super.onOptionsItemSelected(item);
  }
}
