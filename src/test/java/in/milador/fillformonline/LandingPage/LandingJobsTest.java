/*
 * Robolectric tests for the legacy home and the screens its cards open: government jobs, entrance
 * exams, admit cards, results, admission, other forms, exam doubts and railway. They also cover
 * the share and referral flow and the contact menu. Most tests type into a screen or dialog, press
 * submit, and then read the realtime database, the latest toast or the next started intent.
 * Submitted requests land as "name=remarks" strings under Landing paths, and admin copies land as
 * pushed records. The helpers signedOut and referral each rebuild a screen by hand from an intent
 * the test caught, because Robolectric records started activities instead of launching them.
 */
package in.milador.fillformonline.LandingPage;

import static in.milador.fillformonline.TestSupport.await;
import static in.milador.fillformonline.TestSupport.dialogWith;
import static in.milador.fillformonline.TestSupport.doc;
import static in.milador.fillformonline.TestSupport.follow;
import static in.milador.fillformonline.TestSupport.home;
import static in.milador.fillformonline.TestSupport.next;
import static in.milador.fillformonline.TestSupport.prefs;
import static in.milador.fillformonline.TestSupport.rows;
import static in.milador.fillformonline.TestSupport.rtdb;
import static in.milador.fillformonline.TestSupport.servers;
import static in.milador.fillformonline.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.Class.class_UserData;
import in.milador.fillformonline.R;
import in.milador.fillformonline.Splash_Welcome;
import in.milador.fillformonline.User.app_Login;
import in.milador.fillformonline.govt_AllJobs;
import in.milador.fillformonline.govt_AllJobs_explore;
import in.milador.fillformonline.govt_LatestJobs;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.google.firebase.database.FirebaseDatabase;

/** J17-J21, J24, J26-J28, J58, J60: the legacy home, its category screens, sharing and the contact menu. */
@RunWith(RobolectricTestRunner.class)
public class LandingJobsTest {

    /**
     * Fails with ClassCastException if the view under that id is not an EditText.
     */
    static void type(View parent, int id, String text) {
        ((EditText) parent.findViewById(id)).setText(text);
    }

    static View dialog() {
        // Reads the content view of the most recently shown dialog, so callers must act on a
        // dialog before another one opens.
        return ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
    }

    /** The first record pushed under path. */
    static Map<?, ?> first(String path) {
        // The path maps push keys to records, and each record is itself a map; with several
        // pushes, the one returned depends on the map's iteration order.
        return (Map<?, ?>) ((Map<?, ?>) rtdb(path)).values().iterator().next();
    }

    /**
     * The screen the view opens, created after the user was signed out; it finishes in onCreate, so, as on a device,
     * it is not started.
     */
    static Activity signedOut(Activity from, int id) throws ClassNotFoundException {
        // The click comes first so the intent is recorded while the user is still signed in;
        // clearing currentUser afterwards makes only the new screen's onCreate see no user.
        from.findViewById(id).performClick();
        FirebaseAuth.getInstance().currentUser = null;
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The screen is only created, not resumed, because it finishes inside onCreate; the test
        // then reads where it sends the user from its own next started intent.
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).create().get();
        assertTrue(screen.isFinishing());
        return screen;
    }

    /** What the app records when the link the screen shared opens it. */
    static Object referral(Activity from) {
        // The share intent is started after the action returns, so it is awaited before its text
        // extra, the link, is read.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        String link = shadowOf(from).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        // Opening the splash screen with a VIEW intent on the shared link is what makes the app
        // record the referral.
        Robolectric.buildActivity(Splash_Welcome.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        // The referral is stored under the uid of whoever is signed in when the link is opened,
        // and the test waits until it exists.
        String path = "Landing/Profile/ReferEarn/" + FirebaseAuth.getInstance().currentUser.getUid();
        await(() -> rtdb(path) != null);
        return rtdb(path);
    }

    @Test
    public void j17LegacyHomeGreetsAndOpensCategoriesAndTabs() {
        landing_Page home = home("u17");
        // The greeting is built from the signed-in user's mail.
        assertEquals("Hi,u17@mail.example", ((TextView) home.findViewById(R.id.loginstatus)).getText().toString());
        home.findViewById(R.id.cv_admisssion).performClick();
        assertEquals(landing_Admission.class.getName(), started(home));
        home.findViewById(R.id.cv_entrance).performClick();
        assertEquals(landing_EntranceExam.class.getName(), started(home));
        BottomNavigationView nav = home.findViewById(R.id.bottom_nav_view);
        nav.setSelectedItemId(R.id.action_Settings);
        assertEquals(in.milador.fillformonline.User.user_Settings.class.getName(), started(home));
        nav.setSelectedItemId(R.id.action_Notifications);
        assertEquals(in.milador.fillformonline.User.user_Notification.class.getName(), started(home));
        // Signed out on a fresh install, the home opens the login and keeps the first-run prompts for later.
        FirebaseAuth.getInstance().signOut();
        // firstStart set to true with no user signed in stands for a fresh install.
        prefs("prefs").edit().putBoolean("firstStart", true).commit();
        // Dialogs are cleared so that dialogWith below only finds one shown by the rebuilt home.
        ShadowDialog.reset();
        // Selecting the home tab starts a new home screen, which is caught and built by hand from
        // its intent.
        nav.setSelectedItemId(R.id.action_Home);
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        // A screen that finishes in onCreate goes straight to onDestroy.
        landing_Page again = Robolectric.buildActivity(landing_Page.class, shadowOf(home).getNextStartedActivity()).create().get();
        // The rebuilt home sends the signed-out user to login.
        assertEquals(app_Login.class.getName(), started(again));
        // With no tapClose dialog, and the flag still true, the first-run prompt is kept for a
        // later start.
        assertNull(dialogWith(R.id.tapClose));
        assertTrue(prefs("prefs").getBoolean("firstStart", false));
    }

    @Test
    public void j18GovtJobsCardsLeadToTheirScreensLatestJobsTakesARequestAndJobDetailsAreSaved() throws Exception {
        landing_GovtJob govt = follow(home("u18"), R.id.cv_govt);
        // Each card is paired with the class it opens, named relative to the app package;
        // favourites live in the User subpackage.
        int[] cards = {R.id.cv_10Jobs, R.id.cv_jobsDrive, R.id.cv_12Jobs, R.id.cv_favourite, R.id.cv_gradJobs};
        String[] screens = {"govt_10_Jobs", "govt_AllJobs_drive", "govt_12_Jobs", "User.user_Favourite", "govt_Grad_Jobs"};
        for (int n = 0; n < cards.length; n++) {
            govt.findViewById(cards[n]).performClick();
            assertEquals("in.milador.fillformonline." + screens[n], started(govt));
        }
        govt_AllJobs all = follow(govt, R.id.cv_allJobs);
        // The field lives in the activity's window, so it is searched from the decor view.
        type(all.getWindow().getDecorView(), R.id.edt_FormName, "SSC CGL");
        govt_AllJobs_explore details = follow(all, R.id.btnJobDetails);
        assertEquals("SSC CGL", ((TextView) details.findViewById(R.id.jobname_tv)).getText().toString());
        // Tapping the card on the details screen saves the job and reports it with a toast.
        details.findViewById(R.id.cv_govtjobexplore).performClick();
        assertEquals("File added", ShadowToast.getTextOfLatestToast());
        govt_LatestJobs latest = follow(govt, R.id.cv_latestJobs);
        type(latest.getWindow().getDecorView(), R.id.edt_FormName, "SSC CGL");
        latest.findViewById(R.id.buttonSubmit).performClick();
        // With no remarks typed, the stored value is the form name followed by "=" and nothing
        // else.
        assertEquals("SSC CGL=", rtdb("Landing/GovtJob/LatestJobs/u18"));
        // The confirmation dialog's home button leads to the navigation screen.
        dialog().findViewById(R.id.tapHome).performClick();
        assertEquals(in.milador.fillformonline.Navigation.activities.BaseNavActivity.class.getName(), started(latest));
        // A details screen opened while signed out finishes and sends the user to login.
        assertEquals(app_Login.class.getName(), started(signedOut(all, R.id.btnJobDetails)));
    }

    @Test
    public void j19EntranceExamRequestIsStoredSentAndNotified() {
        // The local servers are started before the request, because the test later checks a row
        // they receive.
        servers();
        landing_EntranceExam exam = follow(home("u19"), R.id.cv_entrance);
        exam.getSharedPreferences("register", 0).edit().putString("Name", "Asha").putString("Mobile", "98").commit();
        ExpandableListView list = exam.findViewById(R.id.expandlv);
        // Group 1 is the "12th (Twelve)" group; its child index is looked up by label so the test
        // does not depend on list order.
        list.expandGroup(1);
        int child = exam.optionsByGroup.get("12th (Twelve)").indexOf("JEE-Main");
        // performItemClick takes a flat position, so the packed group/child position is converted
        // first.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, child)), 0);
        type(dialog(), R.id.edt_FormRemarks, "urgent");
        dialog().findViewById(R.id.buttonSubmit).performClick();
        assertEquals("Request has been Submitted Successfully", ShadowToast.getTextOfLatestToast());
        // The request is keyed under the category "12th Standard" and stored as option=remarks.
        Map<?, ?> requests = (Map<?, ?>) rtdb("Landing/EntranceExam/12th Standard");
        assertEquals("JEE-Main=urgent", requests.values().iterator().next());
        // The same request reaches the local server with category "Entrance_12th Standard" and
        // produces a notification document for the user.
        await(() -> servers.LocalServers.rows.stream().anyMatch(r -> "Entrance_12th Standard".equals(r.get("Category"))));
        await(() -> doc("Notifications", "u19") != null);
        // The confirmation dialog echoes the stored option=remarks text.
        assertTrue(((TextView) dialog().findViewById(R.id.submitted)).getText().toString().contains("JEE-Main=urgent"));
        list.expandGroup(0);
        // The label here contains a line break, so the lookup must match it exactly for indexOf to
        // find it.
        int inmo = exam.optionsByGroup.get("10th (Tenth & Below)").indexOf("Olympiad - INMO\nIndian National Math Olympiad");
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, inmo)), 0);
        // This option opens a dialog whose text carries the quoted key instead of the request
        // form.
        assertTrue(((TextView) dialog().findViewById(R.id.textView)).getText().toString().contains("\"INMO_Olympiad\""));
    }

    @Test
    public void j19OtherEntranceFormNeedsAName() {
        landing_EntranceExam exam = follow(home("u19b"), R.id.cv_entrance);
        // The "others" form is opened directly through openForm, not through the list.
        exam.openForm("Entrance Exam Others", "Form");
        dialog().findViewById(R.id.buttonSubmit).performClick();
        // An empty name sets an error on the field, and nothing is written for the category.
        assertEquals("Please Enter Form Name", ((EditText) dialog().findViewById(R.id.edt_FormName)).getError().toString());
        assertNull(rtdb("Landing/EntranceExam/Entrance Exam Others"));
    }

    @Test
    public void j20j28AdmitCardListTakesAQueryAndSavesAFavourite() throws Exception {
        // Opening the admit-card screen while signed out finishes it and leads to login.
        assertEquals(app_Login.class.getName(), started(signedOut(follow(home("out"), R.id.cv_govt), R.id.cv_admitCard)));
        FirebaseDatabase.getInstance().getReference("Addition/Admit Card/a1").setValue(new class_UserData("SSC Admit Card", "2024", "ssc.example", "u", "01-Jan-2024", "Form", "-"));
        landing_AdmitCard admit = follow(follow(home("u20"), R.id.cv_govt), R.id.cv_admitCard);
        ViewGroup rows = rows(admit, R.id.rv_polytechnic);
        await(() -> rows.getChildCount() == 1);
        // The row's fill-by-us link opens the query dialog.
        rows.getChildAt(0).findViewById(R.id.tv_fillbyus).performClick();
        type(dialog(), R.id.edt_FormRemarks, "when?");
        dialog().findViewById(R.id.buttonSubmit).performClick();
        // The user's entry stores the record's second field, "2024", while the remarks go into a
        // pushed admin record.
        assertEquals("2024", rtdb("Landing/Entrance/Polytechnic/u20"));
        assertEquals("when?", first("Admin/Landing/Entrance/Polytechnic").get("formremarks"));
        View save = rows.getChildAt(0).findViewById(R.id.ib_save);
        save.performClick();
        // Each save press flips the icon's tag, which is awaited because the change follows the
        // database write.
        await(() -> "save_hover".equals(save.getTag()));
        // Saving writes true under SavedGovtJob for the user; a second press removes it, leaving
        // null.
        assertEquals(true, rtdb("Admin/SavedGovtJob/0/u20"));
        save.performClick();
        await(() -> "save".equals(save.getTag()));
        assertNull(rtdb("Admin/SavedGovtJob/0/u20"));
    }

    @Test
    public void j21ResultListTakesAQueryAndAnEntryWithoutDataClosesIt() throws Exception {
        assertEquals(app_Login.class.getName(), started(signedOut(follow(home("out"), R.id.cv_govt), R.id.cv_result)));
        FirebaseDatabase.getInstance().getReference("Addition/Result/r1").setValue(new class_UserData("SSC Result", "2025", "ssc.example", "u", "01-Jan-2025", "Form", "-"));
        landing_Result result = follow(follow(home("u21"), R.id.cv_govt), R.id.cv_result);
        ViewGroup rows = rows(result, R.id.rv_polytechnic);
        await(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.tv_fillbyus).performClick();
        type(dialog(), R.id.edt_FormRemarks, "which day?");
        dialog().findViewById(R.id.buttonSubmit).performClick();
        assertEquals("2025", rtdb("Landing/Result/u21"));
        assertEquals("which day?", first("Admin/Landing/Result").get("formremarks"));
        // An entry that is a plain string instead of a record makes the open result screen finish
        // with the not-updated toast.
        FirebaseDatabase.getInstance().getReference("Addition/Result/r2").setValue("pending");
        await(result::isFinishing);
        assertEquals("Data not updated yet, Please try after some time", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j26AdmissionAndOtherFormsTakeANamedRequest() {
        landing_Page home = home("u26");
        landing_Admission admission = follow(home, R.id.cv_admisssion);
        // Submitting without a name sets the field's error and stores nothing for the user.
        admission.findViewById(R.id.buttonSubmit).performClick();
        assertEquals("Please Enter Form Name", ((EditText) admission.findViewById(R.id.edt_FormName)).getError().toString());
        assertNull(rtdb("Landing/Admission/u26"));
        type(admission.getWindow().getDecorView(), R.id.edt_FormName, "BA");
        admission.findViewById(R.id.buttonSubmit).performClick();
        // The stored value is the name, "=", and the empty remarks.
        assertEquals("BA=", rtdb("Landing/Admission/u26"));
        dialog().findViewById(R.id.tapShare).performClick();
        // Sharing from the confirmation dialog records the sharer's mail joined to a tag naming
        // the admission screen.
        assertEquals("u26@mail.example+refer_Admission", referral(admission));
        landing_OtherForms other = follow(home, R.id.cv_other);
        type(other.getWindow().getDecorView(), R.id.edt_FormName, "Ration card");
        type(other.getWindow().getDecorView(), R.id.edt_FormRemarks, "new");
        other.findViewById(R.id.buttonSubmit).performClick();
        // Here both fields are filled, so the value is "Ration card=new".
        assertEquals("Ration card=new", rtdb("Landing/OtherForms/u26"));
    }

    @Test
    public void j27ExamDoubtsAsksAQuestionAndNeedsBothFields() {
        // The doubts screen is reached through the discussion card and then its exam-doubts tab.
        landing_ExamDoubts doubts = follow(follow(home("u27"), R.id.cv_discussion), R.id.tab_ExamDoubts);
        doubts.findViewById(R.id.btn_AskQuestion).performClick();
        type(dialog(), R.id.edt_ExamName, "GATE");
        // An exam name alone is refused with a toast, and no question is written.
        dialog().findViewById(R.id.buttonSubmit).performClick();
        assertEquals("Please Enter Questions", ShadowToast.getTextOfLatestToast());
        assertNull(rtdb("Discussion/Questions"));
        type(dialog(), R.id.edt_Question, "Syllabus?");
        dialog().findViewById(R.id.buttonSubmit).performClick();
        ViewGroup rows = rows(doubts, R.id.rv_Questions);
        await(() -> rows.getChildCount() == 1);
        // Posting writes one question under the user and one notification for the user.
        assertEquals(1, ((Map<?, ?>) rtdb("Discussion/User_Question/u27")).size());
        assertEquals(1, ((Map<?, ?>) rtdb("Notification/u27")).size());
        // The answer-count link opens the answers screen for that question.
        rows.getChildAt(0).findViewById(R.id.answersCount_tv).performClick();
        in.milador.fillformonline.exam_Doubts answers = next(doubts);
        // A width above zero shows the answer field was laid out and visible.
        assertTrue(answers.findViewById(R.id.add_Answer_et).getWidth() > 0);
        type(answers.getWindow().getDecorView(), R.id.add_Answer_et, "Check the notice");
        answers.findViewById(R.id.post_Answer_tv).performClick();
        // The posted answer is stored at index 0 under Answer_Ques.
        await(() -> rtdb("Discussion/Answer_Ques/0") != null);
    }

    @Test
    public void j24RailwayRequestNeedsEveryFieldThenOpensTheUpload() {
        landing_Railway railway = follow(follow(home("u24"), R.id.cv_other), R.id.btnRailway);
        View form = railway.getWindow().getDecorView();
        int[] fields = {R.id.etStationFrom, R.id.etStationTo, R.id.etTrainName, R.id.etDateOfJourney, R.id.etClass, R.id.etNoPass};
        // Every field is first filled with "x" plus its id, then only the class field is blanked,
        // so the check for that one field alone blocks the submit.
        for (int id : fields) type(form, id, "x" + id);
        type(form, R.id.etClass, "");
        railway.findViewById(R.id.btnRailwaySubmit).performClick();
        assertNull(rtdb("u24/Railway"));
        type(form, R.id.etClass, "SL");
        railway.findViewById(R.id.btnRailwaySubmit).performClick();
        // The record's field name is not checked, only that one of its values is "SL".
        assertEquals("SL", ((Map<?, ?>) rtdb("u24/Railway")).values().stream().filter("SL"::equals).findFirst().orElse(null));
        assertEquals(in.milador.fillformonline.Profile.user_Profile_UploadDoc.class.getName(), started(railway));
    }

    @Test
    public void j58ReferAndEarnSharesTheUsersLink() {
        landing_Page home = home("u58");
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.action_Share);
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://"));
        landing_Railway railway = follow(follow(home, R.id.cv_other), R.id.btnRailway);
        ((BottomAppBar) railway.findViewById(R.id.bottomAppBar)).getMenu().performIdentifierAction(R.id.action_Share, 0);
        // Sharing from the railway screen records the sharer's mail with a tag that has no screen
        // suffix.
        assertEquals("u58@mail.example+refer", referral(railway));
    }

    @Test
    public void j60ContactMenuOpensEachSupportChannel() {
        landing_Page home = home("u60");
        View whatsApp = home.findViewById(R.id.fab_WhatsApp);
        // The contact buttons start hidden and become visible once the chat button is pressed.
        assertEquals(View.GONE, whatsApp.getVisibility());
        home.findViewById(R.id.fab_Chats).performClick();
        assertEquals(View.VISIBLE, whatsApp.getVisibility());
        whatsApp.performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("https://api.whatsapp.com/send?phone="));
        home.findViewById(R.id.fab_FBMessenger).performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("fb://messaging/"));
        home.findViewById(R.id.fab_TextMsz).performClick();
        assertEquals("vnd.android-dir/mms-sms", shadowOf(home).getNextStartedActivity().getType());
        home.findViewById(R.id.fab_Gmail).performClick();
        // With no app resolving the mail intent, the button only shows a toast.
        assertEquals("Gmail App is not installed", ShadowToast.getTextOfLatestToast());
        Intent gmail = new Intent(Intent.ACTION_SEND).setType("message/rfc822").setPackage("com.google.android.gm");
        android.content.pm.ResolveInfo app = new android.content.pm.ResolveInfo();
        app.activityInfo = new android.content.pm.ActivityInfo();
        app.activityInfo.packageName = "com.google.android.gm";
        app.activityInfo.name = "Compose";
        // Registering a resolver for exactly this intent makes the package manager report the mail
        // app, so the second press sends the query with its subject.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(gmail, app);
        home.findViewById(R.id.fab_Gmail).performClick();
        assertEquals("FillFormOnline_Query: Ask?", shadowOf(home).getNextStartedActivity().getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
