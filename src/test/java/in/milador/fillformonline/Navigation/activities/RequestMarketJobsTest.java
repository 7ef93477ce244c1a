/*
 * Robolectric tests that drive the requests marketplace from both sides, with user centres on one
 * side and cyber centres on the other. The helpers seed User and Requests documents in Firestore
 * and sign in a uid. The tests then open a navigation shell on a given tab, click list rows and
 * dialogs, and check stored documents, toasts, pushes and started activities. Data arrives through
 * listeners, so every list lookup polls with await until the expected rows appear rather than
 * reading once. fees() always acts on the latest dialog, so it must follow the click that opened
 * the fee dialog. Each test uses its own uids and request ids.
 */
package in.milador.fillformonline.Navigation.activities;

import static in.milador.fillformonline.TestSupport.await;
import static in.milador.fillformonline.TestSupport.doc;
import static in.milador.fillformonline.TestSupport.next;
import static in.milador.fillformonline.TestSupport.prefs;
import static in.milador.fillformonline.TestSupport.servers;
import static in.milador.fillformonline.TestSupport.shell;
import static in.milador.fillformonline.TestSupport.signIn;
import static in.milador.fillformonline.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.FirebaseFirestore;

import in.milador.fillformonline.Navigation.activities.fragment.CyberDetailEditActivity;
import in.milador.fillformonline.Navigation.activities.fragment.CyberListDetailActivity;
import in.milador.fillformonline.R;
import in.milador.fillformonline.TestSupport;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.database.FirebaseDatabase;

/** J30-J39: the requests marketplace on the user and the cyber side. */
@RunWith(RobolectricTestRunner.class)
public class RequestMarketJobsTest {

    /**
     * servers() runs once for the whole class, so all tests share whatever it starts and every
     * document the tests write; only the j34j35 offer test clears Requests itself.
     */
    @BeforeClass
    public static void start() {
        servers();
    }

    private static void user(String uid, String type, String name) {
        // set replaces the whole document, so calling user again for the same uid rewrites it, as
        // j35 does to change the name. The fixed City, Pincode, Address, EmailId (uid +
        // "@mail.example") and Token ("tok-" + uid) are the values j38 and j33 later compare
        // against.
        FirebaseFirestore.getInstance().collection("User").document(uid).set(Map.of("Type", type, "Name", name, "City", "Pune", "State", "MH",
                "EmailId", uid + "@mail.example", "Mobile", "900", "Token", "tok-" + uid, "Pincode", "411001", "Address", "MG Road"));
    }

    /** Requests/id of user uid; offers are cyber uids that accepted it (fee 250 each). */
    private static void request(String id, String uid, String status, boolean paid, String... offers) {
        // Map.of is immutable, so it is copied into a HashMap so that AcceptedBy can be added.
        // ExamName is "SSC " + id, so r35 gives "SSC r35", which j35 expects on the detail screen.
        Map<String, Object> m = new HashMap<>(Map.of("UserId", uid, "ExamName", "SSC " + id, "UserCategory", "Result",
                "UserName", "Asha", "ReqStatus", status, "paymentComplete", paid, "CreatedAt", new Timestamp(1700000000, 0),
                "UpdatedAt", new Timestamp(1700000000, 0)));
        // AcceptedBy is written only when offers are given, so a request seeded without offers has
        // no such field; j34j35 relies on this when it asserts null. Each offer's cyberName is
        // "Net " + uid, for example "Net cyber32", with the fee as the string "250".
        if (offers.length > 0) m.put("AcceptedBy", Arrays.stream(offers)
                .map(c -> Map.of("cyberUid", c, "cyberName", "Net " + c, "cyberFee", "250", "cyberToken", "tok-" + c)).toList());
        // The write is not waited on; callers rely on later await calls to see it through the
        // screens.
        FirebaseFirestore.getInstance().collection("Requests").document(id).set(m);
    }

    private static Activity cyberShell(String uid, int tab) {
        // Signing in first makes the shell open for this cyber's uid.
        signIn(uid);
        return shell(CyberBaseNavActivity.class, tab, null);
    }

    /** The rows of a list, once there are n. */
    private static ViewGroup rows(Activity a, int list, int n) {
        // Both conditions are needed because the list view exists only once its tab is inflated.
        // Callers sometimes keep the returned ViewGroup to check later that it stops changing.
        await(() -> a.findViewById(list) != null && TestSupport.rows(a, list).getChildCount() == n);
        return TestSupport.rows(a, list);
    }

    /** The row of a list whose view id shows text, once it is there. */
    private static View row(Activity a, int list, int id, String text) {
        // A one-element array lets the lambda hand the match out, because a captured local must be
        // effectively final.
        View[] found = new View[1];
        await(() -> (found[0] = find(a, list, id, text)) != null);
        return found[0];
    }

    private static View find(Activity a, int list, int id, String text) {
        // A list that is not inflated yet counts as having no rows instead of throwing, so row()
        // can poll before the tab is shown.
        ViewGroup rows = a.findViewById(list) == null ? null : TestSupport.rows(a, list);
        // Returns the first row whose view id shows exactly text. Because text() casts, id must be
        // a TextView present in every row.
        for (int i = 0; rows != null && i < rows.getChildCount(); i++)
            if (text.equals(text(rows.getChildAt(i), id))) return rows.getChildAt(i);
        return null;
    }

    private static String text(View root, int id) {
        // Throws if id is absent from root or is not a TextView. Callers therefore pass ids that
        // every row or screen has.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Fills the fee dialog (latest dialog) and presses Done. */
    private static void fees(String examFee, String charge) {
        // Only the most recent dialog is used. If any other dialog opens between the accept click
        // and this call, the wrong fields are filled.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.exam_fee_Edt)).setText(examFee);
        ((EditText) d.findViewById(R.id.your_filling_charge_Edt)).setText(charge);
        // Done stores the sum of the two fees. For example, 200 and 50 become TotalFee 250 and
        // cyberFee "250" in j34; a non-number or empty field writes nothing, as j34j35 shows.
        d.findViewById(R.id.done_btn).performClick();
    }

    private static AllRequestDetailActivity detail(String reqId) {
        // setup() takes the activity through create, start and resume. It runs as whichever uid is
        // signed in at that moment.
        return Robolectric.buildActivity(AllRequestDetailActivity.class, new Intent().putExtra("reqId", reqId)).setup().get();
    }

    @Test
    public void j30BrowseCyberCentresAndOpenOne() {
        user("cyber30", "Cyber", "Net Point");
        user("cyber30b", "Cyber", "Net Two");
        user("user30", "User", "Asha");
        signIn("user30");
        // The user shell's action_Share tab lists the Cyber-type users in cyber_list_recycler.
        Activity home = shell(BaseNavActivity.class, R.id.action_Share, null);
        row(home, R.id.cyber_list_recycler, R.id.name, "Net Two");
        // Another cyber's details change; the list keeps both.
        FirebaseFirestore.getInstance().collection("User").document("cyber30b").update("City", "Nashik");
        // An always-true await is used as a single pass, so queued updates can be delivered before
        // the next assertion.
        await(() -> true);
        assertNotNull(find(home, R.id.cyber_list_recycler, R.id.name, "Net Point"));
        row(home, R.id.cyber_list_recycler, R.id.name, "Net Point").findViewById(R.id.list_card).performClick();
        // getNextStartedActivity consumes the intent. The detail screen is then built from it, so
        // it receives the extras the row put in.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CyberListDetailActivity.class.getName(), next.getComponent().getClassName());
        CyberListDetailActivity detail = Robolectric.buildActivity(CyberListDetailActivity.class, next).setup().get();
        assertEquals("Net Point", detail.getBinding().nameTxt.getText().toString());
        // The centre shown is not the signed-in user's own, so editing is hidden; j39 opens the
        // same screen for the cyber's own id and gets the button.
        assertEquals(View.GONE, detail.getBinding().editBtn.getVisibility());
    }

    @Test
    public void j31PostANewRequestToAllCybers() {
        user("user31", "User", "Ravi");
        signIn("user31");
        Activity home = shell(BaseNavActivity.class, R.id.action_Share, null);
        await(() -> home.findViewById(R.id.req_fab) != null);
        home.findViewById(R.id.req_fab).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edt_FormName)).setText("Railway form");
        // Submit closes the dialog at once; the stored document is polled for afterwards.
        d.findViewById(R.id.buttonSubmit).performClick();
        assertFalse(d.isShowing());
        Map<String, Object>[] r = new Map[1];
        // Scans every Request for the one owned by user31, because the new document id is not
        // known to the test.
        await(() -> (r[0] = FirebaseFirestore.getInstance().collection("Requests").get().getResult().getDocuments().stream().map(DocumentSnapshot::getData)
                .filter(m -> "user31".equals(m.get("UserId"))).findFirst().orElse(null)) != null);
        assertEquals("Railway form", r[0].get("ExamName"));
        // The test fills only the form name, so "Government Job" is what gets stored when no
        // category is picked. A new request starts Pending and unpaid.
        assertEquals("Government Job", r[0].get("UserCategory"));
        assertEquals("Pending", r[0].get("ReqStatus"));
        assertEquals("Ravi", r[0].get("UserName"));
        assertEquals(false, r[0].get("paymentComplete"));
        // Posting also sends a push to the sendCyberNotification endpoint, which LocalServers
        // records.
        await(() -> servers.LocalServers.pushes.stream().anyMatch(p -> "sendCyberNotification".equals(p.get("endpoint"))));
    }

    @Test
    public void j32TrackMyRequestsAndPickACyberOffer() {
        user("user32", "User", "Asha");
        signIn("user32");
        request("r32", "user32", "Accepted", false, "cyber32");
        Activity home = shell(BaseNavActivity.class, R.id.action_Notifications, null);
        ViewGroup rows = rows(home, R.id.total_req_recycler, 1);
        // count_txt shows the number of AcceptedBy offers, here the one from cyber32.
        assertEquals("1", text(rows.getChildAt(0), R.id.count_txt));
        rows.getChildAt(0).findViewById(R.id.total_req_crd).performClick();
        Intent next = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(TotalReqDetailActivity.class.getName(), next.getComponent().getClassName());
        TotalReqDetailActivity detail = Robolectric.buildActivity(TotalReqDetailActivity.class, next).setup().get();
        // Picking an offer fills the selection label from cyberName and cyberFee: "Net cyber32"
        // and "250" give "Net cyber32 : ₹250".
        rows(detail, R.id.recycler, 1).getChildAt(0).findViewById(R.id.parent_crd).performClick();
        assertEquals("Net cyber32 : ₹250", text(detail.getWindow().getDecorView(), R.id.slected_syber_name));
        detail.findViewById(R.id.book_btn).performClick();
        Intent pay = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(PaymentPageActivity.class.getName(), pay.getComponent().getClassName());
        // Booking passes the chosen offer's fee string as the payment amount.
        assertEquals("250", pay.getStringExtra("amount"));
    }

    @Test
    public void j32StatusFiltersAndOnlyRowsWithOffersOpen() {
        user("userS", "User", "Asha");
        request("rS1", "userS", "Pending", false);
        request("rS2", "userS", "Accepted", false, "cyberS");
        request("rS3", "userS", "Accepted", true, "cyberS");
        request("rS4", "userS", "Completed", true, "cyberS");
        signIn("userS");
        Activity shell = shell(BaseNavActivity.class, R.id.action_Notifications, null);
        // Four requests exist but the default view shows two. rS3 only appears under Accepted and
        // rS4 under Completed, so the two shown are rS1 and rS2.
        rows(shell, R.id.total_req_recycler, 2);
        row(shell, R.id.total_req_recycler, R.id.req_id_txt, "rS1").findViewById(R.id.total_req_crd).performClick();
        // rS1 has no offers, so clicking its card starts nothing.
        assertNull(shadowOf(shell).getNextStartedActivityForResult());
        shell.findViewById(R.id.radiobtn_accepted).performClick();
        assertEquals("Cyber Accepted", text(row(shell, R.id.total_req_recycler, R.id.req_id_txt, "rS3"), R.id.accptedText));
        // Under Accepted only the paid rS3 is listed, marked "Cyber Accepted".
        assertEquals(1, rows(shell, R.id.total_req_recycler, 1).getChildCount());
        shell.findViewById(R.id.radiobtn_completed).performClick();
        row(shell, R.id.total_req_recycler, R.id.req_id_txt, "rS4").findViewById(R.id.total_req_crd).performClick();
        assertEquals(1, rows(shell, R.id.total_req_recycler, 1).getChildCount());
        // A completed request opens the user-side chat screen.
        assertEquals(ChatOnRequestActivity.class.getName(), shadowOf(shell).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void j33CyberShellAndOnlineStatus() {
        user("cyber33", "Cyber", "Net 33");
        signIn("cyber33");
        ActivityController<CyberBaseNavActivity> c = Robolectric.buildActivity(CyberBaseNavActivity.class).setup();
        // Opening the cyber shell writes CyberStatus/<uid> with Status "true" as a string. It also
        // replaces the seeded tok-cyber33 Token.
        await(() -> doc("CyberStatus", "cyber33") != null && "true".equals(doc("CyberStatus", "cyber33").get("Status")));
        assertFalse("tok-cyber33".equals(doc("User", "cyber33").get("Token")));
        // Back in the foreground the cyber is still online.
        c.pause().stop().restart().start().resume();
        await(() -> true);
        assertEquals("true", doc("CyberStatus", "cyber33").get("Status"));
        c.pause().stop().destroy();
        // Only destroying the shell sets the status to "false".
        await(() -> "false".equals(doc("CyberStatus", "cyber33").get("Status")));
        // A push intent of type "toCybers" is forwarded straight to the request detail screen with
        // the same reqId.
        CyberBaseNavActivity fromPush = Robolectric.buildActivity(CyberBaseNavActivity.class,
                new Intent().putExtra("type", "toCybers").putExtra("reqId", "r33")).setup().get();
        Intent next = shadowOf(fromPush).getNextStartedActivity();
        assertEquals(AllRequestDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r33", next.getStringExtra("reqId"));
    }

    @Test
    public void j34AcceptARequestWithAFeeOrRejectIt() {
        user("cyber34", "Cyber", "Net 34");
        request("r34", "user34", "Pending", false);
        Activity shell = cyberShell("cyber34", R.id.action_Cyber_Home);
        // Rejecting only shows a toast; the request stays Pending and its row stays in this
        // cyber's list, as the next lookup confirms.
        row(shell, R.id.cyber_home_recycler, R.id.user_title, "r34").findViewById(R.id.reject_btn).performClick();
        assertEquals("Request Rejected Succesfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Pending", doc("Requests", "r34").get("ReqStatus"));
        View row = row(shell, R.id.cyber_home_recycler, R.id.user_title, "r34");
        row.findViewById(R.id.cyberhomecrd).performClick();
        assertEquals("r34", shadowOf(shell).getNextStartedActivity().getStringExtra("reqId"));
        row.findViewById(R.id.accept_btn).performClick();
        // 200 + 50 is stored as TotalFee 250, which reads back as a Long, while cyberFee stays the
        // string "250".
        fees("200", "50");
        await(() -> "Accepted".equals(doc("Requests", "r34").get("ReqStatus")) && doc("Requests", "r34").get("AcceptedBy") != null);
        Map<String, Object> r = doc("Requests", "r34");
        assertEquals(250L, r.get("TotalFee"));
        assertEquals("Net 34", r.get("CyberName"));
        // cyberToken is compared with the User document's current Token, not the seeded one,
        // because opening the shell replaced it.
        assertEquals(List.of(Map.of("cyberUid", "cyber34", "cyberName", "Net 34", "cyberFee", "250", "cyberToken", doc("User", "cyber34").get("Token"))),
                r.get("AcceptedBy"));
        // Accepting notifies the owner through the sendMessage endpoint.
        await(() -> servers.LocalServers.pushes.stream().anyMatch(p -> "sendMessage".equals(p.get("endpoint"))));
        // The list of a tab that was left no longer follows the requests.
        ViewGroup left = TestSupport.rows(shell, R.id.cyber_home_recycler);
        int shown = left.getChildCount();
        ((BottomNavigationView) shell.findViewById(R.id.cyberbottomNavigationView)).setSelectedItemId(R.id.action_Cyber_Profile);
        // r34b would match this Pending list, but the count taken before the tab switch must not
        // change.
        request("r34b", "user34", "Pending", false);
        await(() -> true);
        assertEquals(shown, left.getChildCount());
    }

    @Test
    public void j34j35FeeThatIsNotANumberWritesNothing() {
        user("cyberF", "Cyber", "Net F");
        request("rF", "userF", "Pending", false);
        Activity shell = cyberShell("cyberF", R.id.action_Cyber_Home);
        row(shell, R.id.cyber_home_recycler, R.id.user_title, "rF").findViewById(R.id.accept_btn).performClick();
        // A fee that is not a number only produces this toast.
        fees("two hundred", "50");
        await(() -> "Please enter the fees as numbers".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh detail screen for the same request gives a second accept attempt without reusing
        // the shell row.
        detail("rF").findViewById(R.id.accept_btn).performClick();
        fees("100", "");
        await(() -> true);
        // With the charge empty, Done leaves the dialog open and writes nothing, so the request
        // stays Pending without AcceptedBy.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Pending", doc("Requests", "rF").get("ReqStatus"));
        assertNull(doc("Requests", "rF").get("AcceptedBy"));
    }

    @Test
    public void j34j35AcceptedRequestLeavesOtherCybersListsAndGathersOffers() {
        user("cyberA", "Cyber", "Net A");
        user("cyberB", "Cyber", "Net B");
        // rA is the only request, so once it is accepted no pending one is left.
        FirebaseFirestore.getInstance().collection("Requests").get().getResult().getDocuments().forEach(r -> FirebaseFirestore.getInstance().collection("Requests").document(r.getId()).delete());
        request("rA", "userA", "Pending", false);
        Activity a = cyberShell("cyberA", R.id.action_Cyber_Home);
        Activity b = cyberShell("cyberB", R.id.action_Cyber_Home);
        row(b, R.id.cyber_home_recycler, R.id.user_title, "rA");
        row(a, R.id.cyber_home_recycler, R.id.user_title, "rA").findViewById(R.id.accept_btn).performClick();
        fees("200", "50");
        // Once A accepts, rA leaves B's list of pending requests.
        await(() -> find(b, R.id.cyber_home_recycler, R.id.user_title, "rA") == null);
        // Cyber B still reaches it from the push and adds a second offer.
        detail("rA").findViewById(R.id.accept_btn).performClick();
        fees("200", "20");
        // A second acceptance appends to AcceptedBy rather than replacing A's offer.
        await(() -> ((List<?>) doc("Requests", "rA").get("AcceptedBy")).size() == 2);
        signIn("userA");
        // The owner opens the offers screen directly with the reqId and examname extras.
        TotalReqDetailActivity offers = Robolectric.buildActivity(TotalReqDetailActivity.class,
                new Intent().putExtra("reqId", "rA").putExtra("examname", "SSC rA")).setup().get();
        ViewGroup rows = rows(offers, R.id.recycler, 2);
        assertEquals("₹250", text(rows.getChildAt(0), R.id.total_fee_txt));
        // Offers keep the order they were added: A's 200 + 50 is ₹250, then B's 200 + 20 is ₹220.
        assertEquals("₹220", text(rows.getChildAt(1), R.id.total_fee_txt));
    }

    @Test
    public void j35RequestDetailAcceptAndReject() {
        user("cyber35", "Cyber", "Net 35");
        request("r35", "user35", "Pending", false);
        signIn("cyber35");
        // The controller is kept so the screen can be destroyed at the end.
        ActivityController<AllRequestDetailActivity> c = Robolectric.buildActivity(AllRequestDetailActivity.class,
                new Intent().putExtra("reqId", "r35")).setup();
        AllRequestDetailActivity a = c.get();
        View root = a.getWindow().getDecorView();
        // Fields are filled only when the request document loads, so this waits on the exam name
        // before checking the others.
        await(() -> "SSC r35".equals(text(root, R.id.exam_name_txt)));
        assertEquals("Asha", text(root, R.id.student_name_txt));
        assertEquals("Result", text(root, R.id.student_cat_txt));
        assertEquals("r35", text(root, R.id.req_id_txt));
        a.findViewById(R.id.accept_btn).performClick();
        fees("100", "30");
        await(() -> "Accepted".equals(doc("Requests", "r35").get("ReqStatus")));
        assertEquals("Net 35", doc("Requests", "r35").get("CyberName"));
        // 100 + 30 is stored as the string "130" in the single offer.
        assertEquals("130", ((List<Map<?, ?>>) doc("Requests", "r35").get("AcceptedBy")).get(0).get("cyberFee"));
        assertEquals("Request Accepted", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.reject_btn).performClick();
        assertEquals("Request Rejected Succesfully", ShadowToast.getTextOfLatestToast());
        // Rejecting from the detail screen also closes it.
        assertTrue(a.isFinishing());
        // Once closed, the screen no longer follows the users.
        c.pause().stop().destroy();
        // Renaming the cyber after destroy must not reach note, which still holds the name read
        // while the screen was open.
        user("cyber35", "Cyber", "Net 35 Centre");
        await(() -> true);
        assertEquals("Net 35", a.note);
    }

    @Test
    public void j36TheCybersAcceptedRequests() {
        user("cyber36", "Cyber", "Net 36");
        // Two requests carry cyber36's offer, one unpaid and one paid. r36c's offer is from
        // other36, so it never appears for cyber36.
        request("r36a", "user36", "Accepted", false, "cyber36");
        request("r36b", "user36", "Accepted", true, "cyber36");
        request("r36c", "user36", "Accepted", false, "other36");
        Activity shell = cyberShell("cyber36", R.id.action_Cyber_Request);
        // The default view lists the unpaid r36a, and the Accepted radio lists the paid r36b.
        assertEquals("r36a", text(rows(shell, R.id.recyclerview, 1).getChildAt(0), R.id.req_id_txt));
        shell.findViewById(R.id.radiobtn_accepted).performClick();
        await(() -> "r36b".equals(text(rows(shell, R.id.recyclerview, 1).getChildAt(0), R.id.req_id_txt)));
        rows(shell, R.id.recyclerview, 1).getChildAt(0).findViewById(R.id.total_req_crd).performClick();
        // started() reports the class name of the activity the shell started, here the cyber-side
        // chat.
        assertEquals(ChatOnRequestCyberActivity.class.getName(), started(shell));
        // The list of a tab that was left no longer follows the requests.
        ViewGroup left = rows(shell, R.id.recyclerview, 1);
        ((BottomNavigationView) shell.findViewById(R.id.cyberbottomNavigationView)).setSelectedItemId(R.id.action_Cyber_Profile);
        // r36d would match the Accepted view for cyber36, yet the list taken before the tab switch
        // keeps one row.
        request("r36d", "user36", "Accepted", true, "cyber36");
        await(() -> true);
        assertEquals(1, left.getChildCount());
    }

    /** Saves the link typed in the Connect dialog of the list's one row. */
    private static void connect(CyberHomeListDetailActivity a, String link) {
        // Connect opens an AlertDialog whose input is the activity's editText field. The link is
        // typed there before the positive button saves it.
        rows(a, R.id.recycler, 1).getChildAt(0).findViewById(R.id.connectbutton).performClick();
        a.editText.setText(link);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void j37AcceptAFormFillRequestWithAMeetLink() {
        // The summary document feeds the form_users list, and the Values entry v37 is the request
        // the cyber answers.
        FirebaseFirestore.getInstance().collection("Notifications").document("user37").set(Map.of("UserName", "Asha", "ExamName", "Admit card",
                "TimeStamp", new Timestamp(1700000000, 0)));
        FirebaseFirestore.getInstance().collection("Notifications").document("user37").collection("Values").document("v37").set(Map.of("title", "Admit card",
                "Description", "Please fill", "Status", "Pending", "TimeStamp", new Timestamp(1700000000, 0)));
        // The push to the user goes to the token stored under this Realtime Database path.
        FirebaseDatabase.getInstance().getReference("User/Registration/user37/Token").setValue("tok-user37");
        // The CyberName saved with the link comes from the myPref preferences, not from a User
        // document.
        prefs("myPref").edit().putString("CyberName", "Net 37").commit();
        Activity shell = cyberShell("cyber37", R.id.action_Cyber_Home);
        await(() -> shell.findViewById(R.id.form_users) != null && ((ListView) shell.findViewById(R.id.form_users)).getCount() == 1);
        ListView users = shell.findViewById(R.id.form_users);
        // Each list item reads "UserName : ExamName".
        assertEquals("Asha : Admit card", users.getItemAtPosition(0));
        users.performItemClick(null, 0, 0);
        CyberHomeListDetailActivity a = next(shell);
        // The row description shows the entry's TimeStamp as a date with a month name.
        // Timestamp(1700000000, 0) falls in November 2023.
        assertTrue(text(rows(a, R.id.recycler, 1).getChildAt(0), R.id.user_description).contains("-Nov-2023 "));
        connect(a, "zoom.example/x");
        await(() -> true);
        // A link that is not a Google Meet address only shows this toast and writes no
        // CyberRequest entry.
        assertEquals("Please fill complete/correct information", ShadowToast.getTextOfLatestToast());
        assertNull(doc("CyberRequest/user37/Request", "v37"));
        connect(a, "https://meet.google.com/abc-defg-hij");
        // A Meet link is saved under CyberRequest/<user>/Request with the same id as the Values
        // entry.
        await(() -> doc("CyberRequest/user37/Request", "v37") != null);
        assertEquals("https://meet.google.com/abc-defg-hij", doc("CyberRequest/user37/Request", "v37").get("GenerateLink"));
        assertEquals("Net 37", doc("CyberRequest/user37/Request", "v37").get("CyberName"));
        // The Values entry is then marked Accepted, and a push is sent to the token read from the
        // Realtime Database.
        await(() -> "Accepted".equals(doc("Notifications/user37/Values", "v37").get("Status")));
        await(() -> servers.LocalServers.pushes.stream().anyMatch(p -> "tok-user37".equals(p.get("token"))));
    }

    @Test
    public void j38TheCyberProfile() {
        user("cyber38", "Cyber", "Net 38");
        // The Realtime Database registration is seeded so the test can check that opening the
        // profile leaves its Name as it was.
        FirebaseDatabase.getInstance().getReference().child("User").child("CyberRegistration").child("cyber38").setValue(Map.of("Name", "Net 38"));
        Activity shell = cyberShell("cyber38", R.id.action_Cyber_Profile);
        View v = shell.getWindow().getDecorView();
        await(() -> v.findViewById(R.id.name_txt) != null && "Net 38".equals(text(v, R.id.name_txt)));
        assertEquals("cyber38@mail.example", text(v, R.id.email_txt));
        assertEquals("411001", text(v, R.id.pincode_txt));
        assertEquals("MG Road", text(v, R.id.address_txt));
        assertEquals("Net 38", TestSupport.rtdb("User/CyberRegistration/cyber38/Name"));
        // A record without some of the fields shows the ones it has.
        FirebaseFirestore.getInstance().collection("User").document("cyber38b").set(Map.of("Type", "Cyber", "Name", "Net 38b", "City", "Pune"));
        View other = cyberShell("cyber38b", R.id.action_Cyber_Profile).getWindow().getDecorView();
        await(() -> other.findViewById(R.id.name_txt) != null && "Net 38b".equals(text(other, R.id.name_txt)));
        assertEquals("Pune", text(other, R.id.city_txt));
        assertEquals("", text(other, R.id.pincode_txt));
    }

    @Test
    public void j39EditCyberDetails() {
        user("cyber39", "Cyber", "Net 39");
        signIn("cyber39");
        // cyberuserId matches the signed-in uid, so this is the cyber's own card and the edit
        // button works.
        CyberListDetailActivity own = Robolectric.buildActivity(CyberListDetailActivity.class, new Intent()
                .putExtra("name", "Net 39").putExtra("cyberuserId", "cyber39").putExtra("mobile", "900").putExtra("city", "Pune")).setup().get();
        own.getBinding().editBtn.performClick();
        // next() returns the activity started from own, typed here as the edit screen.
        CyberDetailEditActivity edit = next(own);
        assertEquals("Net 39", edit.getBinding().nameEdt.getText().toString());
        edit.getBinding().nameEdt.setText("Net Point 39");
        edit.getBinding().cityEdt.setText("Nashik");
        edit.getBinding().saveBtn.performClick();
        assertEquals("Details Updated", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        // The document is read right after Save without waiting. Mobile stays "900" although only
        // name and city were edited.
        Map<String, Object> stored = doc("User", "cyber39");
        assertEquals("Net Point 39", stored.get("Name"));
        assertEquals("Nashik", stored.get("City"));
        assertEquals("900", stored.get("Mobile"));
    }
}
