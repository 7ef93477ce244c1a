/*
 * Reaches the rating and privacy screens from the legacy settings screen by clicking their
 * buttons, then checks what each one does. The share item must send the store link as plain text,
 * submitting feedback must write rows to two Realtime Database paths and then ask before exiting,
 * and the policy screen must load the bundled page and go back to settings. Each test signs in its
 * own uid, so stored rows carry that user's email.
 */
package in.milador.fillformonline.User;

import static in.milador.fillformonline.TestSupport.follow;
import static in.milador.fillformonline.TestSupport.rtdb;
import static in.milador.fillformonline.TestSupport.settings;
import static in.milador.fillformonline.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.milador.fillformonline.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J59 sharing the app as text, J61 rating and feedback, J62 privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest {

    /**
     * Opens settings for the uid, clicks the rating button and builds the screen that the click
     * started.
     */
    private static user_RatingApp rating(String uid) {
        return follow(settings(uid), R.id.btnUserRating);
    }

    @Test
    public void j59ShareSendsTheStoreLinkAsText() {
        user_RatingApp app = rating("u59");
        ((BottomNavigationView) app.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.action_Share);
        // There is no wait here, so the share intent must be started synchronously by the
        // selection; the started intent carries the actual send intent in EXTRA_INTENT.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=in.milador.fillformonline"));
    }

    @Test
    public void j61FeedbackIsStoredAndCloseAsksToExit() {
        user_RatingApp app = rating("u61");
        ((RatingBar) app.findViewById(R.id.simpleRatingBar)).setRating(4);
        ((EditText) app.findViewById(R.id.etFeedback)).setText("Helpful");
        app.findViewById(R.id.submitButton).performClick();
        Map<?, ?> ratings = (Map<?, ?>) rtdb("Admin/Profile/Rating");
        Map<?, ?> row = (Map<?, ?>) ratings.values().iterator().next();
        // Exactly one rating row is expected under the admin path.
        assertEquals(1, ratings.size());
        // A rating of 4 on a five-star bar is stored as "Total Stars:: 5\nRating :: 4.0"; only the
        // values are compared, not their keys.
        assertTrue(row.values().containsAll(List.of("u61@mail.example", "Total Stars:: 5\nRating :: 4.0", "Helpful")));
        Map<?, ?> entry = (Map<?, ?>) ((Map<?, ?>) rtdb("class_User/Rating")).values().iterator().next();
        assertEquals("Helpful", entry.get("Feedback"));
        assertEquals("Rating :: 4.0", entry.get("Rating"));
        // After submit the latest dialog holds tapClose, and clicking it opens an AlertDialog that
        // asks before closing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tapClose).performClick();
        assertEquals("Are you want to close this application?", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
    }

    @Test
    public void j62PrivacyPolicyShowsTheBundledPageAndBackGoesToSettings() {
        user_PrivacyPolicy policy = follow(settings("u62"), R.id.btnUserPrivacy);
        assertEquals("file:///android_asset/Privacy.html", shadowOf((WebView) policy.findViewById(R.id.privacyPolicy)).getLastLoadedUrl());
        policy.onBackPressed();
        assertEquals(user_Settings.class.getName(), started(policy));
    }
}
