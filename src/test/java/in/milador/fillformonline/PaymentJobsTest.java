package in.milador.fillformonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.razorpay.Checkout;

import in.milador.fillformonline.Class.class_UserData;
import in.milador.fillformonline.Navigation.activities.PaymentPageActivity;
import in.milador.fillformonline.Navigation.activities.TotalReqDetailActivity;
import in.milador.fillformonline.User.user_Payment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    private static void signIn(String email) {
        FirebaseAuth.getInstance().d(email, "secret1");
    }

    /** J43 up to the payment page: the request with one offer, the offer picked, Book pressed. */
    private static TotalReqDetailActivity book(String reqId) {
        signIn(reqId + "@pay.in");
        Map<String, Object> offer = new HashMap<>(Map.of("cyberUid", "c1", "cyberName", "Cyber One", "cyberFee", "150", "cyberToken", "t1"));
        Map<String, Object> request = new HashMap<>(Map.of("ReqStatus", "Accepted", "paymentComplete", false, "AcceptedBy", List.of(offer)));
        FirebaseFirestore.b().a("Requests").l(reqId).g(request);
        TotalReqDetailActivity detail = Robolectric.buildActivity(TotalReqDetailActivity.class,
                new Intent().putExtra("reqId", reqId).putExtra("examname", "SSC")).setup().get();
        TestSupport.await(() -> detail.findViewById(R.id.parent_crd) != null);
        detail.findViewById(R.id.parent_crd).performClick();
        detail.getBinding().bookBtn.performClick();
        return detail;
    }

    private static Map<String, Object> request(String reqId) {
        var task = FirebaseFirestore.b().a("Requests").l(reqId).e();
        TestSupport.await(task::t);
        return ((n8.g_2) task.p()).d();
    }

    private static List<class_UserData> read(String path) {
        List<class_UserData> rows = new ArrayList<>();
        boolean[] done = {false};
        q7.i.b().c().o(path).d(new q7.p() {
            @Override
            public void k(q7.b_2 snapshot) {
                for (q7.b_2 child : snapshot.c()) rows.add(child.f(class_UserData.class));
                done[0] = true;
            }

            @Override
            public void d(q7.c_2 error) {
            }
        });
        TestSupport.await(() -> done[0]);
        return rows;
    }

    @Test
    public void j43PayChosenCyberMarksRequestPaid() {
        TotalReqDetailActivity detail = book("req43");
        Intent toPay = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(PaymentPageActivity.class.getName(), toPay.getComponent().getClassName());
        PaymentPageActivity page = Robolectric.buildActivity(PaymentPageActivity.class, toPay).setup().get();
        assertEquals("Rs. 150", page.getBinding().priceTxt.getText().toString());
        Checkout.setPaidForTest(true);
        page.getBinding().submitBtn.performClick();
        TestSupport.await(page::isFinishing);
        shadowOf(detail).receiveResult(toPay, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        TestSupport.await(() -> Boolean.TRUE.equals(request("req43").get("paymentComplete")));
        Map<String, Object> paid = request("req43");
        assertEquals("Cyber One", paid.get("CyberName"));
        assertEquals("150", paid.get("TotalFee"));
        assertTrue(String.valueOf(paid.get("transactionId")).startsWith("pay_local_"));
    }

    @Test
    public void j43PaymentErrorOrBackLeavesRequestUnpaid() {
        Checkout.setPaidForTest(false);
        TotalReqDetailActivity detail = book("req43e");
        Intent toPay = shadowOf(detail).getNextStartedActivityForResult().intent;
        PaymentPageActivity page = Robolectric.buildActivity(PaymentPageActivity.class, toPay).setup().get();
        page.getBinding().submitBtn.performClick();
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Payment failed"));
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertFalse(shadowOf(page).getResultIntent().getBooleanExtra("paymentComplete", true));
        shadowOf(detail).receiveResult(toPay, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        TestSupport.await(() -> true);
        assertEquals(false, request("req43e").get("paymentComplete"));
        assertNull(request("req43e").get("transactionId"));
    }

    private static user_Payment upi(String amount, String remarks) {
        user_Payment pay = Robolectric.buildActivity(user_Payment.class).setup().get();
        ComponentName upiApp = new ComponentName("com.upi.app", "com.upi.app.Pay");
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(pay.getPackageManager()).addActivityIfNotPresent(upiApp);
        shadowOf(pay.getPackageManager()).addIntentFilterForActivity(upiApp, filter);
        pay.amountField.setText(amount);
        pay.remarksField.setText(remarks);
        pay.payNowButton.performClick();
        return pay;
    }

    private static void reply(user_Payment pay, String response) {
        Intent chooser = shadowOf(pay).getNextStartedActivityForResult().intent;
        shadowOf(pay).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("response", response));
        TestSupport.await(() -> true);
    }

    @Test
    public void j44PayByUpiRecordsTransaction() {
        signIn("upi44@pay.in");
        user_Payment pay = upi("120", "SSC form upi44@pay.in");
        Intent chooser = shadowOf(pay).peekNextStartedActivityForResult().intent;
        Intent upiIntent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("upi://pay?pa=payee%40paytm&pn=Sample%20Payee&tn=SSC%20form%20upi44%40pay.in&am=120&cu=INR", upiIntent.getDataString());
        reply(pay, "txnId=T1&Status=SUCCESS&ApprovalRefNo=R44");
        assertTrue(ShadowToast.showedToast("payment successfull:\nR44"));
        String status = read("Payment Status").stream().map(class_UserData::getPassword).filter(s -> s.contains("R44")).findFirst().orElseThrow();
        assertTrue(status.contains("Amount=120") && status.contains("Transaction Status=Successful"));
        assertTrue(read("Admin/Payment Status").stream().anyMatch(d -> d.getPassword().contains("R44")));
    }

    @Test
    public void j44UpiRulesEmptyFieldsAndFailedReply() {
        signIn("upi44f@pay.in");
        user_Payment empty = upi("120", "");
        assertEquals(" Please Enter Form Name with Email id", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(empty).getNextStartedActivityForResult());
        empty = upi("", "SSC form");
        assertEquals("Entered Amount is invalid", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(empty).getNextStartedActivityForResult());

        user_Payment pay = upi("99", "SSC form");
        reply(pay, "txnId=T2&Status=FAILURE&ApprovalRefNo=R45");
        assertTrue(ShadowToast.showedToast("Transaction failed.Please try again:\n R45"));
        assertTrue(read("Payment Status").stream().anyMatch(d -> d.getPassword().contains("Payment Failed\nTransaction No=R45")));
        pay = upi("99", "SSC form");
        reply(pay, "nothing");
        assertTrue(ShadowToast.showedToast("Payment Cancelled by user:"));
    }

    @Test
    public void j45TransactionHistoryListsPayments() {
        signIn("tx45@pay.in");
        class_UserData paid = new class_UserData("Tx", "9000000000", "tx45@pay.in", "\nTransaction Status=Successful", "u45", "now");
        q7.i.b().c().o("Payment Status").q().s(paid);
        q7.i.b().c().o("Admin").o("Payment Status").q().s(paid);
        user_Transaction history = Robolectric.buildActivity(user_Transaction.class).setup().get();
        TestSupport.await(() -> history.adapter.getItemCount() == 2);
        TestSupport.await(() -> history.transactionList.findViewById(R.id.texttitle) != null);
        assertTrue(((TextView) history.transactionList.findViewById(R.id.texttitle)).getText().toString().contains("Userid:u45"));
        NotificationManager nm = history.getSystemService(NotificationManager.class);
        assertEquals("New transaction Request Recieved",
                shadowOf(nm).getNotification(999).extras.getCharSequence("android.text").toString());
    }
}
