/*
 * Checks the app's start-up path under Robolectric: which screen the splash picks from the stored
 * account type, how an incoming share link records a referral, the first-run walkthrough and its
 * language choice, the shell's first-run dialogs, the update prompt and the activation refusal.
 * All tests share the local servers started once for the class. Each test sets state through
 * preferences or sign-in, starts an activity, and reads back what the app wrote through the
 * TestSupport helpers, waiting on the looper wherever the app works asynchronously.
 */
package in.milador.fillformonline;

import static in.milador.fillformonline.TestSupport.await;
import static in.milador.fillformonline.TestSupport.dialogWith;
import static in.milador.fillformonline.TestSupport.home;
import static in.milador.fillformonline.TestSupport.prefs;
import static in.milador.fillformonline.TestSupport.rtdb;
import static in.milador.fillformonline.TestSupport.servers;
import static in.milador.fillformonline.TestSupport.signIn;
import static in.milador.fillformonline.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import in.milador.fillformonline.LandingPage.landing_Page;
import in.milador.fillformonline.Navigation.activities.BaseNavActivity;
import in.milador.fillformonline.Navigation.activities.CyberBaseNavActivity;

import java.util.Locale;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J1 launch and routing, J2 referral link, J3 walkthrough, J4 first-run prompts, J5 update check, J6 activation check. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * Runs once before any test, so every network call made while an activity sets up has a server
     * to reach.
     */
    @BeforeClass
    public static void start() {
        servers();
    }

    @Test
    public void j1SplashRoutesByStoredAccountType() {
        // Each pair is a stored "type" value and the activity the splash must start for it;
        // Student is the only type checked outside User and Cyber.
        String[][] routes = {{"User", BaseNavActivity.class.getName()}, {"Cyber", CyberBaseNavActivity.class.getName()},
                {"Student", welcome_Page.class.getName()}};
        for (String[] route : routes) {
            // commit writes synchronously, so the value is in place before the splash reads it
            // during setup.
            prefs("myPref").edit().putString("type", route[0]).commit();
            Activity splash = Robolectric.buildActivity(Splash_Welcome.class).setup().get();
            assertEquals(route[1], started(splash));
            await(splash::isFinishing); // finish() follows startActivity on the splash's own thread
        }
    }

    @Test
    public void j2ReferralLinkIsRecorded() {
        // Selecting the share item makes the home start an intent whose EXTRA_TEXT is the link
        // that is opened below.
        landing_Page home = home("asha");
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.action_Share);
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        String shortLink = shadowOf(home).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        // A second user is signed in before the link is opened, so the referral is recorded under
        // u2 with asha as the referrer.
        signIn("u2");
        prefs("register").edit().putString("Name", "Ravi").putString("Mobile", "9123456780").commit();
        Robolectric.buildActivity(Splash_Welcome.class, new Intent(Intent.ACTION_VIEW, Uri.parse(shortLink))).setup();
        await(() -> rtdb("Landing/Profile/ReferEarn/u2") != null);
        // The stored value is the referrer's email and "refer" joined by a plus sign; the two
        // preferences below hold the same parts separately.
        assertEquals("asha@mail.example+refer", rtdb("Landing/Profile/ReferEarn/u2"));
        assertEquals("asha@mail.example", prefs("ReferEarn").getString("UserEmail", ""));
        assertEquals("refer", prefs("ReferEarn").getString("ExamName", ""));
        Map<?, ?> admin = (Map<?, ?>) rtdb("Admin/Profile/ReferEarn");
        // Only the first child under the admin node is read, and its values are matched without
        // regard to their keys.
        Map<?, ?> referral = (Map<?, ?>) admin.values().iterator().next();
        assertEquals("refer", referral.get("formname"));
        assertTrue(referral.values().containsAll(List.of("Ravi", "9123456780")));
    }

    @Test
    public void j3WalkthroughEndsAtLoginAndIsShownOnce() {
        welcome_Page walk = Robolectric.buildActivity(welcome_Page.class).setup().get();
        // Three clicks on next move past the walkthrough pages; the last one opens the login
        // screen.
        for (int n = 0; n < 3; n++) walk.nextButton.performClick();
        assertEquals(RegisterLogin.class.getName(), started(walk));
        assertFalse(prefs("androidhive-welcome").getBoolean("IsFirstTimeLaunch", true));
        // Finishing in the default locale stores "en"; the skip test below, with a French default,
        // stores no language.
        assertEquals("en", prefs("LanguageSettings").getString("MyLanguage", ""));
        // Seen once: the next start goes straight on.
        assertEquals(RegisterLogin.class.getName(), started(Robolectric.buildActivity(welcome_Page.class).setup().get()));
    }

    @Test
    public void j3SkipInAnotherLanguageWarnsAndStoresNoLanguage() {
        // A default locale other than English or Hindi makes skip show the warning toast instead
        // of storing a language.
        Locale.setDefault(Locale.FRENCH);
        welcome_Page walk = Robolectric.buildActivity(welcome_Page.class).setup().get();
        walk.skipButton.performClick();
        assertEquals("App is Available only in English or Hindi", ShadowToast.getTextOfLatestToast());
        assertEquals(RegisterLogin.class.getName(), started(walk));
        assertEquals("", prefs("LanguageSettings").getString("MyLanguage", ""));
    }

    @Test
    public void j4FirstRunShowsWelcomeAndSwitchesLanguage() {
        signIn("u4");
        prefs("LanguageSettings").edit().putString("MyLanguage", "en").commit();
        BaseNavActivity shell = Robolectric.buildActivity(BaseNavActivity.class).setup().get();
        // Two first-run dialogs are checked: one holding a tapClose view and a language dialog
        // holding the Hindi radio button.
        assertTrue(dialogWith(R.id.tapClose) != null);
        Dialog lang = dialogWith(R.id.rbPoPHindi);
        assertEquals("Curently Language mode is:English", ((TextView) lang.findViewById(R.id.title)).getText().toString());
        lang.findViewById(R.id.rbPoPHindi).performClick();
        lang.findViewById(R.id.tapOk).performClick();
        assertEquals("hi", prefs("LanguageSettings").getString("MyLanguage", ""));
        assertEquals("Language Changed to Hindi", ShadowToast.getTextOfLatestToast());
        // Confirming a new language finishes the shell, and firstStart is stored as false.
        assertTrue(shell.isFinishing());
        assertFalse(prefs("prefs").getBoolean("firstStart", true));
        // Shown once only.
        ShadowDialog.reset();
        Robolectric.buildActivity(BaseNavActivity.class).setup();
        assertNull(dialogWith(R.id.tapClose));
    }

    @Test
    public void j5UpdateCheckStartsTheFlowOnlyWhenTheStoreOffersAnUpdate() {
        landing_Page landing = home("u5");
        // Idles the looper once so the update check can finish before asserting that nothing was
        // started for a result.
        await(() -> true);
        assertNull(shadowOf(landing).getNextStartedActivityForResult());
        // Makes the update info report an available update; the finally block turns it off again
        // so later tests see no offer.
        AppUpdateInfo.setAvailableForTest(true);
        try {
            landing_Page offered = home("u5");
            await(() -> shadowOf(offered).peekNextStartedActivityForResult() != null);
            ShadowActivity.IntentForResult flow = shadowOf(offered).getNextStartedActivityForResult();
            assertEquals(offered.updateRequestCode, flow.requestCode);
            // Even a cancelled result from the update flow is expected to produce the "Download
            // Started" toast.
            shadowOf(offered).receiveResult(flow.intent, Activity.RESULT_CANCELED, null);
            assertEquals("Download Started", ShadowToast.getTextOfLatestToast());
        } finally {
            AppUpdateInfo.setAvailableForTest(false);
        }
    }

    @Test
    public void j6ActivationCheckBlocksBothShells() {
        signIn("u6");
        // With firstStart false no first-run dialog appears, so the latest dialog is the
        // activation refusal.
        prefs("prefs").edit().putBoolean("firstStart", false).commit();
        for (Class<? extends Activity> shell : List.of(BaseNavActivity.class, CyberBaseNavActivity.class)) {
            ShadowDialog.reset();
            Robolectric.buildActivity(shell).setup();
            await(() -> ShadowDialog.getLatestDialog() != null);
            Dialog refusal = ShadowDialog.getLatestDialog();
            assertTrue(refusal.isShowing());
            assertEquals("This copy of the app is not activated.",
                    ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
            // The refusal cannot be cancelled, so back or a touch outside does not dismiss it.
            assertFalse(shadowOf(refusal).isCancelable());
        }
    }
}
