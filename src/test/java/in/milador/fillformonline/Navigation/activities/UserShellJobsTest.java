/*
 * Robolectric tests for the user's navigation shell. One part is the alert for Accepted entries
 * under Notifications/<uid>/Values, which offers to open the meeting link and then marks the entry
 * Completed. The other part is the home tab, which lists only Accepted entries under
 * CyberRequest/<uid>/Request and follows changes and deletes. request() builds one document shape
 * used in both collections. GenerateLink ends with the cyber name, so an assertion can tell which
 * entry was opened. Listeners are checked both while their tab is shown and after leaving it, and
 * across repeated stop and start of the shell.
 */
package in.milador.fillformonline.Navigation.activities;

import static in.milador.fillformonline.TestSupport.await;
import static in.milador.fillformonline.TestSupport.doc;
import static in.milador.fillformonline.TestSupport.rows;
import static in.milador.fillformonline.TestSupport.shell;
import static in.milador.fillformonline.TestSupport.signIn;
import static in.milador.fillformonline.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import in.milador.fillformonline.LandingPage.landing_GovtJob;
import in.milador.fillformonline.R;
import in.milador.fillformonline.User.app_Login;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import com.google.firebase.firestore.DocumentReference;

/** J15 user shell and meeting alert, J16 home dashboard; the shell starts behind the activation check. */
@RunWith(RobolectricTestRunner.class)
public class UserShellJobsTest {

    private static Map<String, Object> request(String status, String cyber) {
        // Status is what the code under test filters on. "TimeStamp" is a plain Long here, unlike
        // the Timestamp objects in the marketplace tests.
        return Map.of("Status", status, "TimeStamp", 1L, "heading", "EntranceExam", "ExamName", "SSC", "CyberName", cyber,
                "GenerateLink", "https://meet.example/" + cyber);
    }

    @Test
    public void j15AcceptedRequestOffersToJoinTheMeeting() {
        signIn("u15");
        BaseNavActivity shell = shell(BaseNavActivity.class, 0, null);
        DocumentReference value = FirebaseFirestore.getInstance().collection("Notifications").document("u15").collection("Values").document("n1");
        value.set(request("Pending", "c1"));
        await(() -> true);
        // A Pending entry shows no new dialog. Whatever dialog is latest at this point is kept as
        // the baseline.
        Dialog licence = ShadowDialog.getLatestDialog();
        value.set(request("Rejected", "c1"));
        await(() -> true);
        // A Rejected entry also adds no dialog.
        assertEquals(licence, ShadowDialog.getLatestDialog());
        value.set(request("Accepted", "c1"));
        await(() -> ShadowDialog.getLatestDialog() != licence);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        await(() -> shadowOf(shell).peekNextStartedActivity() != null);
        assertEquals("https://meet.example/c1", shadowOf(shell).getNextStartedActivity().getDataString());
        assertEquals("Completed", doc("Notifications/u15/Values", "n1").get("Status"));
        // Stopped and started again, the shell still shows one dialog per acceptance.
        signIn("u15b");
        ActivityController<BaseNavActivity> again = Robolectric.buildActivity(BaseNavActivity.class).setup();
        // Two stop and restart cycles must not leave extra listeners; one acceptance still gives
        // exactly one dialog naming c4.
        for (int n = 0; n < 2; n++) again.pause().stop().restart().start().resume();
        DocumentReference other = FirebaseFirestore.getInstance().collection("Notifications").document("u15b").collection("Values").document("n2");
        other.set(request("Pending", "c4"));
        await(() -> true);
        other.set(request("Accepted", "c4"));
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.cyber_name) != null
                && "c4".equals(((TextView) d.findViewById(R.id.cyber_name)).getText().toString())));
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.cyber_name) != null
                && "c4".equals(((TextView) d.findViewById(R.id.cyber_name)).getText().toString())).count());
    }

    @Test
    public void j16HomeListsOnlyAcceptedRequestsAndOpensCategories() {
        FirebaseFirestore.getInstance().collection("CyberRequest").document("u16").collection("Request").document("r1").set(request("Accepted", "c2"));
        // r2 is Pending, so only r1 is listed at first.
        FirebaseFirestore.getInstance().collection("CyberRequest").document("u16").collection("Request").document("r2").set(request("Pending", "c3"));
        signIn("u16");
        BaseNavActivity shell = shell(BaseNavActivity.class, 0, null);
        ViewGroup rows = rows(shell, R.id.home_req_recycler);
        await(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.join_btn).performClick();
        assertEquals("https://meet.example/c2", shadowOf(shell).getNextStartedActivity().getDataString());
        // A changed request keeps one row; cancelling the first row leaves the other; a removed request goes.
        FirebaseFirestore.getInstance().collection("CyberRequest").document("u16").collection("Request").document("r1").set(request("Accepted", "c4"));
        FirebaseFirestore.getInstance().collection("CyberRequest").document("u16").collection("Request").document("r2").set(request("Accepted", "c3"));
        await(() -> true);
        assertEquals(2, rows.getChildCount());
        rows.getChildAt(0).findViewById(R.id.cancle_btn).performClick();
        await(() -> rows.getChildCount() == 1);
        // The row shows the document id, so after cancelling the first row, the r2 row is left.
        assertEquals("r2", ((TextView) rows.getChildAt(0).findViewById(R.id.reqText)).getText().toString());
        FirebaseFirestore.getInstance().collection("CyberRequest").document("u16").collection("Request").document("r2").delete();
        await(() -> rows.getChildCount() == 0);
        shell.findViewById(R.id.cv_govt).performClick();
        // The government-jobs card opens landing_GovtJob.
        assertEquals(landing_GovtJob.class.getName(), started(shell));
        // The list of a tab that was left no longer follows the requests.
        ((BottomNavigationView) shell.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.action_Settings);
        FirebaseFirestore.getInstance().collection("CyberRequest").document("u16").collection("Request").document("r3").set(request("Accepted", "c5"));
        await(() -> true);
        // After switching to Settings, a new Accepted r3 no longer reaches the home list, which
        // stays empty.
        assertEquals(0, rows.getChildCount());
    }

    /**
     * The Settings button and switching to the Settings tab both check sign-in at click time and
     * open app_Login once signed out.
     */
    @Test
    public void j16j14HomeAndSettingsOpenLoginOnceSignedOut() {
        signIn("u16b");
        BaseNavActivity settings = shell(BaseNavActivity.class, R.id.action_Settings, null);
        await(() -> settings.findViewById(R.id.btnUserhome) != null);
        FirebaseAuth.getInstance().signOut();
        settings.findViewById(R.id.btnUserhome).performClick();
        assertEquals(app_Login.class.getName(), started(settings));
        signIn("u16b");
        BaseNavActivity home = shell(BaseNavActivity.class, 0, null);
        FirebaseAuth.getInstance().signOut();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.action_Settings);
        assertEquals(app_Login.class.getName(), started(home));
    }
}
