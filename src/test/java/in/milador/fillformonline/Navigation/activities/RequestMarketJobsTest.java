package in.milador.fillformonline.Navigation.activities;

import static in.milador.fillformonline.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.razorpay.Checkout;

import in.milador.fillformonline.Navigation.activities.fragment.CyberDetailEditActivity;
import in.milador.fillformonline.Navigation.activities.fragment.CyberListDetailActivity;
import in.milador.fillformonline.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J30-J39: the requests marketplace on the user and the cyber side. */
@RunWith(RobolectricTestRunner.class)
public class RequestMarketJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        servers.LocalServers.start(0);
    }

    private static void signIn(String uid) {
        FirebaseAuth.getInstance().f = new x6.k_2(uid, uid + "@mail.example");
    }

    private static void user(String uid, String type, String name) {
        Map<String, Object> m = new HashMap<>();
        m.put("Type", type); m.put("Name", name); m.put("City", "Pune"); m.put("State", "MH");
        m.put("EmailId", uid + "@mail.example"); m.put("Mobile", "900"); m.put("Token", "tok-" + uid);
        m.put("Pincode", "411001"); m.put("Address", "MG Road");
        FirebaseFirestore.b().a("User").l(uid).g(m);
    }

    /** Requests/id of user uid; offers are cyber uids that accepted it (fee 250 each). */
    private static void request(String id, String uid, String status, boolean paid, String... offers) {
        Map<String, Object> m = new HashMap<>();
        m.put("UserId", uid); m.put("ExamName", "SSC " + id); m.put("UserCategory", "Result"); m.put("UserName", "Asha");
        m.put("ReqStatus", status); m.put("paymentComplete", paid); m.put("CreatedAt", new o6.l_2(1700000000, 0));
        m.put("UpdatedAt", new o6.l_2(1700000000, 0));
        List<Map<String, String>> by = new java.util.ArrayList<>();
        for (String c : offers) by.add(Map.of("cyberUid", c, "cyberName", "Net " + c, "cyberFee", "250", "cyberToken", "tok-" + c));
        if (offers.length > 0) m.put("AcceptedBy", by);
        FirebaseFirestore.b().a("Requests").l(id).g(m);
    }

    private static Map<String, Object> doc(String collection, String id) {
        return ((n8.g_2) FirebaseFirestore.b().a(collection).l(id).e().p()).d();
    }

    /** A shell started with the servers running: the activation check runs and its dialog shows; then tab is picked. */
    private static <T extends Activity> T shell(Class<T> type, int tab, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((BottomNavigationView) a.findViewById(type == BaseNavActivity.class ? R.id.bottomNavigationView
                : R.id.cyberbottomNavigationView)).setSelectedItemId(tab);
        return a;
    }

    /** The rows of a list (the RecyclerView stand-in stacks them in its one child), once there are n. */
    private static ViewGroup rows(View root, int list, int n) {
        await(() -> root.findViewById(list) != null && ((ViewGroup) ((ViewGroup) root.findViewById(list)).getChildAt(0)).getChildCount() == n);
        return (ViewGroup) ((ViewGroup) root.findViewById(list)).getChildAt(0);
    }

    /** The row of a list whose view id shows text, once it is there. */
    private static View row(View root, int list, int id, String text) {
        View[] found = new View[1];
        await(() -> (found[0] = find(root, list, id, text)) != null);
        return found[0];
    }

    private static View find(View root, int list, int id, String text) {
        ViewGroup rows = root.findViewById(list) == null ? null : (ViewGroup) ((ViewGroup) root.findViewById(list)).getChildAt(0);
        for (int i = 0; rows != null && i < rows.getChildCount(); i++)
            if (text.equals(text(rows.getChildAt(i), id))) return rows.getChildAt(i);
        return null;
    }

    private static void post(Activity home, String form) {
        await(() -> home.findViewById(R.id.req_fab) != null);
        home.findViewById(R.id.req_fab).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edt_FormName)).setText(form);
        d.findViewById(R.id.buttonSubmit).performClick();
        assertFalse(d.isShowing());
    }

    private static Map<String, Object> requestOf(String uid) {
        for (n8.g_2 r : FirebaseFirestore.b().a("Requests").h().p().k()) if (uid.equals(r.d().get("UserId"))) return r.d();
        return null;
    }

    private static void click(ViewGroup rows, int row, int id) {
        rows.getChildAt(row).findViewById(id).performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Fills the fee dialog (latest dialog) and presses Done. */
    private static void fees(String examFee, String charge) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.exam_fee_Edt)).setText(examFee);
        ((EditText) d.findViewById(R.id.your_filling_charge_Edt)).setText(charge);
        d.findViewById(R.id.done_btn).performClick();
    }

    @Test
    public void j30BrowseCyberCentresAndOpenOne() {
        user("cyber30", "Cyber", "Net Point");
        user("user30", "User", "Asha");
        signIn("user30");
        Activity home = shell(BaseNavActivity.class, R.id.action_Share, new Intent());
        row(home.getWindow().getDecorView(), R.id.cyber_list_recycler, R.id.name, "Net Point").findViewById(R.id.list_card).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CyberListDetailActivity.class.getName(), next.getComponent().getClassName());
        CyberListDetailActivity detail = Robolectric.buildActivity(CyberListDetailActivity.class, next).setup().get();
        assertEquals("Net Point", detail.getBinding().nameTxt.getText().toString());
        assertEquals(View.GONE, detail.getBinding().editBtn.getVisibility());
    }

    @Test
    public void j31PostANewRequestToAllCybers() {
        user("user31", "User", "Ravi");
        signIn("user31");
        post(shell(BaseNavActivity.class, R.id.action_Share, new Intent()), "Railway form");
        await(() -> requestOf("user31") != null);
        Map<String, Object> r = requestOf("user31");
        assertEquals("user31", r.get("UserId"));
        assertEquals("Railway form", r.get("ExamName"));
        assertEquals("Government Job", r.get("UserCategory"));
        assertEquals("Pending", r.get("ReqStatus"));
        assertEquals("Ravi", r.get("UserName"));
        assertEquals(false, r.get("paymentComplete"));
        await(() -> servers.LocalServers.pushes.stream().anyMatch(p -> "sendCyberNotification".equals(p.get("endpoint"))));
    }

    @Test
    public void j32TrackMyRequestsAndPickACyberOffer() {
        user("user32", "User", "Asha");
        signIn("user32");
        request("r32", "user32", "Accepted", false, "cyber32");
        Activity home = shell(BaseNavActivity.class, R.id.action_Notifications, new Intent());
        ViewGroup rows = rows(home.getWindow().getDecorView(), R.id.total_req_recycler, 1);
        assertEquals("1", text(rows.getChildAt(0), R.id.count_txt));
        click(rows, 0, R.id.total_req_crd);
        Intent next = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(TotalReqDetailActivity.class.getName(), next.getComponent().getClassName());
        TotalReqDetailActivity detail = Robolectric.buildActivity(TotalReqDetailActivity.class, next).setup().get();
        click(rows(detail.getWindow().getDecorView(), R.id.recycler, 1), 0, R.id.parent_crd);
        assertEquals("Net cyber32 : ₹250", text(detail.getWindow().getDecorView(), R.id.slected_syber_name));
        detail.findViewById(R.id.book_btn).performClick();
        Intent pay = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(PaymentPageActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("250", pay.getStringExtra("amount"));
    }

    @Test
    public void j33CyberShellAndOnlineStatus() {
        user("cyber33", "Cyber", "Net 33");
        signIn("cyber33");
        org.robolectric.android.controller.ActivityController<CyberBaseNavActivity> c =
                Robolectric.buildActivity(CyberBaseNavActivity.class, new Intent()).setup();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        await(() -> doc("CyberStatus", "cyber33") != null && "true".equals(doc("CyberStatus", "cyber33").get("Status")));
        assertFalse("tok-cyber33".equals(doc("User", "cyber33").get("Token")));
        c.pause().stop().destroy();
        await(() -> "false".equals(doc("CyberStatus", "cyber33").get("Status")));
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
        signIn("cyber34");
        Activity shell = shell(CyberBaseNavActivity.class, R.id.action_Cyber_Home, new Intent());
        View root = shell.getWindow().getDecorView();
        row(root, R.id.cyber_home_recycler, R.id.user_title, "r34").findViewById(R.id.reject_btn).performClick();
        assertEquals("Request Rejected Succesfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Pending", doc("Requests", "r34").get("ReqStatus"));
        View row = row(root, R.id.cyber_home_recycler, R.id.user_title, "r34");
        row.findViewById(R.id.cyberhomecrd).performClick();
        assertEquals("r34", shadowOf(shell).getNextStartedActivity().getStringExtra("reqId"));
        row.findViewById(R.id.accept_btn).performClick();
        fees("200", "50");
        await(() -> "Accepted".equals(doc("Requests", "r34").get("ReqStatus")) && doc("Requests", "r34").get("AcceptedBy") != null);
        Map<String, Object> r = doc("Requests", "r34");
        assertEquals(250L, r.get("TotalFee"));
        assertEquals("Net 34", r.get("CyberName"));
        assertEquals(List.of(Map.of("cyberUid", "cyber34", "cyberName", "Net 34", "cyberFee", "250", "cyberToken", doc("User", "cyber34").get("Token"))),
                r.get("AcceptedBy"));
        await(() -> servers.LocalServers.pushes.stream().anyMatch(p -> "sendMessage".equals(p.get("endpoint"))));
    }

    @Test
    public void j35RequestDetailAcceptAndReject() {
        user("cyber35", "Cyber", "Net 35");
        request("r35", "user35", "Pending", false);
        signIn("cyber35");
        AllRequestDetailActivity a = Robolectric.buildActivity(AllRequestDetailActivity.class,
                new Intent().putExtra("reqId", "r35")).setup().get();
        await(() -> "SSC r35".equals(text(a.getWindow().getDecorView(), R.id.exam_name_txt)));
        assertEquals("Asha", text(a.getWindow().getDecorView(), R.id.student_name_txt));
        assertEquals("Result", text(a.getWindow().getDecorView(), R.id.student_cat_txt));
        assertEquals("r35", text(a.getWindow().getDecorView(), R.id.req_id_txt));
        a.findViewById(R.id.accept_btn).performClick();
        fees("100", "30");
        await(() -> "Accepted".equals(doc("Requests", "r35").get("ReqStatus")));
        assertEquals("Net 35", doc("Requests", "r35").get("CyberName"));
        assertEquals("130", ((List<Map<String, Object>>) doc("Requests", "r35").get("AcceptedBy")).get(0).get("cyberFee"));
        assertEquals("Request Accepted", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.reject_btn).performClick();
        assertEquals("Request Rejected Succesfully", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void j36TheCybersAcceptedRequests() {
        user("cyber36", "Cyber", "Net 36");
        request("r36a", "user36", "Accepted", false, "cyber36");
        request("r36b", "user36", "Accepted", true, "cyber36");
        request("r36c", "user36", "Accepted", false, "other36");
        signIn("cyber36");
        Activity shell = shell(CyberBaseNavActivity.class, R.id.action_Cyber_Request, new Intent());
        View root = shell.getWindow().getDecorView();
        assertEquals("r36a", text(rows(root, R.id.recyclerview, 1).getChildAt(0), R.id.req_id_txt));
        root.findViewById(R.id.radiobtn_accepted).performClick();
        await(() -> "r36b".equals(text(rows(root, R.id.recyclerview, 1).getChildAt(0), R.id.req_id_txt)));
        click(rows(root, R.id.recyclerview, 1), 0, R.id.total_req_crd);
        Intent next = shadowOf(shell).getNextStartedActivity();
        assertEquals(ChatOnRequestCyberActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void j37AcceptAFormFillRequestWithAMeetLink() {
        Map<String, Object> v = new HashMap<>();
        v.put("title", "Admit card"); v.put("Description", "Please fill"); v.put("Status", "Pending");
        v.put("TimeStamp", new o6.l_2(1700000000, 0));
        FirebaseFirestore.b().a("Notifications").l("user37").c("Values").l("v37").g(v);
        q7.i.b().c().o("User").o("Registration").o("user37").o("Token").s("tok-user37");
        signIn("cyber37");
        CyberHomeListDetailActivity a = Robolectric.buildActivity(CyberHomeListDetailActivity.class,
                new Intent().putExtra("subuid", "user37")).setup().get();
        a.getSharedPreferences("myPref", 0).edit().putString("CyberName", "Net 37").commit();
        a.cyberName = "Net 37";
        View row = rows(a.getWindow().getDecorView(), R.id.recycler, 1).getChildAt(0);
        for (String link : new String[]{"zoom.example/x", "https://meet.google.com/abc-defg-hij"}) {
            row.findViewById(R.id.connectbutton).performClick();
            a.editText.setText(link);
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
            await(() -> true);
            if (link.startsWith("zoom")) {
                assertEquals("Please fill complete/correct information", ShadowToast.getTextOfLatestToast());
                assertNull(doc("CyberRequest/user37/Request", "v37"));
            }
        }
        await(() -> doc("CyberRequest/user37/Request", "v37") != null);
        assertEquals("https://meet.google.com/abc-defg-hij", doc("CyberRequest/user37/Request", "v37").get("GenerateLink"));
        assertEquals("Net 37", doc("CyberRequest/user37/Request", "v37").get("CyberName"));
        await(() -> "Accepted".equals(doc("Notifications/user37/Values", "v37").get("Status")));
        await(() -> servers.LocalServers.pushes.stream().anyMatch(p -> "tok-user37".equals(p.get("token"))));
    }

    @Test
    public void j38TheCyberProfile() {
        user("cyber38", "Cyber", "Net 38");
        signIn("cyber38");
        Activity shell = shell(CyberBaseNavActivity.class, R.id.action_Cyber_Profile, new Intent());
        View root = shell.getWindow().getDecorView();
        await(() -> root.findViewById(R.id.name_txt) != null && "Net 38".equals(text(root, R.id.name_txt)));
        assertEquals("cyber38@mail.example", text(root, R.id.email_txt));
        assertEquals("411001", text(root, R.id.pincode_txt));
        assertEquals("MG Road", text(root, R.id.address_txt));
    }

    @Test
    public void j39EditCyberDetails() {
        user("cyber39", "Cyber", "Net 39");
        signIn("cyber39");
        CyberListDetailActivity own = Robolectric.buildActivity(CyberListDetailActivity.class, new Intent()
                .putExtra("name", "Net 39").putExtra("cyberuserId", "cyber39").putExtra("mobile", "900").putExtra("city", "Pune")).setup().get();
        own.getBinding().editBtn.performClick();
        Intent next = shadowOf(own).getNextStartedActivity();
        CyberDetailEditActivity edit = Robolectric.buildActivity(CyberDetailEditActivity.class, next).setup().get();
        assertEquals("Net 39", edit.getBinding().nameEdt.getText().toString());
        edit.getBinding().nameEdt.setText("Net Point 39");
        edit.getBinding().cityEdt.setText("Nashik");
        edit.getBinding().saveBtn.performClick();
        assertEquals("Details Updated", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        assertEquals("Net Point 39", doc("User", "cyber39").get("Name"));
        assertEquals("Nashik", doc("User", "cyber39").get("City"));
        assertEquals("900", doc("User", "cyber39").get("Mobile"));
    }

    @Test
    public void aPostedRequestIsAcceptedPickedAndPaidAcrossBothSides() {
        user("userX", "User", "Meera");
        user("cyberX", "Cyber", "Net X");
        signIn("userX");
        Activity home = shell(BaseNavActivity.class, R.id.action_Share, new Intent());
        post(home, "NEET form");
        await(() -> requestOf("userX") != null);
        signIn("cyberX");
        Activity cyber = shell(CyberBaseNavActivity.class, R.id.action_Cyber_Home, new Intent());
        row(cyber.getWindow().getDecorView(), R.id.cyber_home_recycler, R.id.user_description, "NEET form")
                .findViewById(R.id.accept_btn).performClick();
        fees("300", "50");
        await(() -> "Accepted".equals(requestOf("userX").get("ReqStatus")));
        signIn("userX");
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.action_Notifications);
        click(rows(home.getWindow().getDecorView(), R.id.total_req_recycler, 1), 0, R.id.total_req_crd);
        TotalReqDetailActivity detail = Robolectric.buildActivity(TotalReqDetailActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        click(rows(detail.getWindow().getDecorView(), R.id.recycler, 1), 0, R.id.parent_crd);
        detail.findViewById(R.id.book_btn).performClick();
        Intent payIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        Checkout.setPaidForTest(true);
        PaymentPageActivity pay = Robolectric.buildActivity(PaymentPageActivity.class, payIntent).setup().get();
        pay.getBinding().submitBtn.performClick();
        await(pay::isFinishing);
        shadowOf(detail).receiveResult(payIntent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        await(() -> Boolean.TRUE.equals(requestOf("userX").get("paymentComplete")));
        assertEquals("Net X", requestOf("userX").get("CyberName"));
        assertEquals("350", requestOf("userX").get("TotalFee"));
        assertTrue(String.valueOf(requestOf("userX").get("transactionId")).startsWith("pay_local_"));
    }

    @Test
    public void aFeeThatIsNotANumberWritesNothing() {
        user("cyberF", "Cyber", "Net F");
        request("rF", "userF", "Pending", false);
        signIn("cyberF");
        Activity shell = shell(CyberBaseNavActivity.class, R.id.action_Cyber_Home, new Intent());
        row(shell.getWindow().getDecorView(), R.id.cyber_home_recycler, R.id.user_title, "rF").findViewById(R.id.accept_btn).performClick();
        fees("two hundred", "50");
        await(() -> "Please enter the fees as numbers".equals(ShadowToast.getTextOfLatestToast()));
        AllRequestDetailActivity a = Robolectric.buildActivity(AllRequestDetailActivity.class,
                new Intent().putExtra("reqId", "rF")).setup().get();
        a.findViewById(R.id.accept_btn).performClick();
        fees("100", "");
        await(() -> true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Pending", doc("Requests", "rF").get("ReqStatus"));
        assertNull(doc("Requests", "rF").get("AcceptedBy"));
    }

    @Test
    public void aRequestAlreadyAcceptedLeavesOtherCybersListsAndGathersOffers() {
        user("cyberA", "Cyber", "Net A");
        user("cyberB", "Cyber", "Net B");
        request("rA", "userA", "Pending", false);
        signIn("cyberA");
        View a = shell(CyberBaseNavActivity.class, R.id.action_Cyber_Home, new Intent()).getWindow().getDecorView();
        signIn("cyberB");
        View b = shell(CyberBaseNavActivity.class, R.id.action_Cyber_Home, new Intent()).getWindow().getDecorView();
        row(b, R.id.cyber_home_recycler, R.id.user_title, "rA");
        row(a, R.id.cyber_home_recycler, R.id.user_title, "rA").findViewById(R.id.accept_btn).performClick();
        fees("200", "50");
        await(() -> find(b, R.id.cyber_home_recycler, R.id.user_title, "rA") == null);
        // Cyber B still reaches it from the push and adds a second offer.
        AllRequestDetailActivity fromPush = Robolectric.buildActivity(AllRequestDetailActivity.class,
                new Intent().putExtra("reqId", "rA")).setup().get();
        fromPush.findViewById(R.id.accept_btn).performClick();
        fees("200", "20");
        await(() -> ((List<?>) doc("Requests", "rA").get("AcceptedBy")).size() == 2);
        signIn("userA");
        TotalReqDetailActivity offers = Robolectric.buildActivity(TotalReqDetailActivity.class,
                new Intent().putExtra("reqId", "rA").putExtra("examname", "SSC rA")).setup().get();
        ViewGroup rows = rows(offers.getWindow().getDecorView(), R.id.recycler, 2);
        assertEquals("₹250", text(rows.getChildAt(0), R.id.total_fee_txt));
        assertEquals("₹220", text(rows.getChildAt(1), R.id.total_fee_txt));
    }

    @Test
    public void theUsersStatusFilters() {
        user("userS", "User", "Asha");
        request("rS1", "userS", "Pending", false);
        request("rS2", "userS", "Accepted", false, "cyberS");
        request("rS3", "userS", "Accepted", true, "cyberS");
        request("rS4", "userS", "Completed", true, "cyberS");
        signIn("userS");
        Activity home = shell(BaseNavActivity.class, R.id.action_Notifications, new Intent());
        View root = home.getWindow().getDecorView();
        rows(root, R.id.total_req_recycler, 2);
        row(root, R.id.total_req_recycler, R.id.req_id_txt, "rS1").findViewById(R.id.total_req_crd).performClick();
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        root.findViewById(R.id.radiobtn_accepted).performClick();
        assertEquals("Cyber Accepted", text(row(root, R.id.total_req_recycler, R.id.req_id_txt, "rS3"), R.id.accptedText));
        assertEquals(1, rows(root, R.id.total_req_recycler, 1).getChildCount());
        root.findViewById(R.id.radiobtn_completed).performClick();
        row(root, R.id.total_req_recycler, R.id.req_id_txt, "rS4").findViewById(R.id.total_req_crd).performClick();
        assertEquals(1, rows(root, R.id.total_req_recycler, 1).getChildCount());
        assertEquals(ChatOnRequestActivity.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
