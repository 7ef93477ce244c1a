/*
 * Robolectric tests for paying a chosen cyber through the Checkout flow, paying by UPI, and the
 * transaction history screen. book seeds a Firestore request that holds one accepted offer, opens
 * the detail screen, picks the offer and presses Book. That leaves a PaymentPageActivity started
 * for result. Results are never delivered on their own, so the tests hand the page's result back
 * with receiveResult, and only then does the detail screen update the request. The UPI tests
 * register an activity that answers the chooser and feed back key=value reply strings, and
 * statuses reads the records those replies leave in the realtime database.
 */
package in.milador.fillformonline;

import static in.milador.fillformonline.TestSupport.await;
import static in.milador.fillformonline.TestSupport.doc;
import static in.milador.fillformonline.TestSupport.rtdb;
import static in.milador.fillformonline.TestSupport.signIn;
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

import com.google.firebase.firestore.FirebaseFirestore;
import com.razorpay.Checkout;

import in.milador.fillformonline.Class.class_UserData;
import in.milador.fillformonline.Navigation.activities.PaymentPageActivity;
import in.milador.fillformonline.Navigation.activities.TotalReqDetailActivity;
import in.milador.fillformonline.User.user_Payment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import com.google.firebase.database.FirebaseDatabase;

/** J43-J45: paying the chosen cyber, paying by UPI, the transaction history. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    /** J43 up to the payment page: the request with one offer, the offer picked, Book pressed. */
    private static TotalReqDetailActivity book(String reqId) {
        // The uid is derived from the request id, e.g. "req43" signs in as "ureq43", so each test
        // works as its own user.
        signIn("u" + reqId);
        Map<String, Object> offer = new HashMap<>(Map.of("cyberUid", "c1", "cyberName", "Cyber One", "cyberFee", "150", "cyberToken", "t1"));
        // The copies are mutable HashMaps, since Map.of is immutable. AcceptedBy holds the single
        // offer that the detail screen shows as the parent_crd card.
        Map<String, Object> request = new HashMap<>(Map.of("ReqStatus", "Accepted", "paymentComplete", false, "AcceptedBy", List.of(offer)));
        FirebaseFirestore.getInstance().collection("Requests").document(reqId).set(request);
        TotalReqDetailActivity detail = Robolectric.buildActivity(TotalReqDetailActivity.class,
                new Intent().putExtra("reqId", reqId).putExtra("examname", "SSC")).setup().get();
        // The Firestore read finishes after setup, so the test waits for the card to exist before
        // clicking it.
        await(() -> detail.findViewById(R.id.parent_crd) != null);
        // Selecting the card is what gives Book an offer to pay, with the fee of 150 taken from
        // cyberFee.
        detail.findViewById(R.id.parent_crd).performClick();
        detail.getBinding().bookBtn.performClick();
        return detail;
    }

    /** The status texts of the payments stored under path (class_UserData keeps them as its password). */
    private static List<String> statuses(String path) {
        // Each child of the node is a class_UserData map. A path with nothing stored makes rtdb
        // return null and this throws a NullPointerException.
        return ((Map<?, ?>) rtdb(path)).values().stream().map(v -> (String) ((Map<?, ?>) v).get("password")).toList();
    }

    @Test
    public void j43PayChosenCyberMarksRequestPaid() {
        TotalReqDetailActivity detail = book("req43");
        Intent toPay = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(PaymentPageActivity.class.getName(), toPay.getComponent().getClassName());
        PaymentPageActivity page = Robolectric.buildActivity(PaymentPageActivity.class, toPay).setup().get();
        // The page shows the offer's fee "150" with the "Rs. " prefix.
        assertEquals("Rs. 150", page.getBinding().priceTxt.getText().toString());
        // With the paid flag on, pressing submit makes Checkout report success, and the page then
        // finishes with a result.
        Checkout.setPaidForTest(true);
        page.getBinding().submitBtn.performClick();
        await(page::isFinishing);
        // The page's result code and intent are passed to the detail screen's result handler,
        // which writes paymentComplete, CyberName, TotalFee and transactionId to the request.
        shadowOf(detail).receiveResult(toPay, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        await(() -> Boolean.TRUE.equals(doc("Requests", "req43").get("paymentComplete")));
        Map<String, Object> paid = doc("Requests", "req43");
        assertEquals("Cyber One", paid.get("CyberName"));
        assertEquals("150", paid.get("TotalFee"));
        assertTrue(String.valueOf(paid.get("transactionId")).startsWith("pay_local_"));
    }

    @Test
    public void j43PaymentErrorOrBackLeavesRequestUnpaid() {
        // The flag is set to false before anything else, so this test's submit reports a failure
        // however the earlier test left it.
        Checkout.setPaidForTest(false);
        TotalReqDetailActivity detail = book("req43e");
        Intent toPay = shadowOf(detail).getNextStartedActivityForResult().intent;
        PaymentPageActivity page = Robolectric.buildActivity(PaymentPageActivity.class, toPay).setup().get();
        page.getBinding().submitBtn.performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Payment failed"));
        // After a failure the page stays open, so the user can retry or go back.
        assertFalse(page.isFinishing());
        page.onBackPressed();
        // The default passed here is true, so the assertion only holds if the back path put
        // paymentComplete=false into the result explicitly.
        assertFalse(shadowOf(page).getResultIntent().getBooleanExtra("paymentComplete", true));
        shadowOf(detail).receiveResult(toPay, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        await(() -> true);
        // The request keeps the false it was seeded with, and it gets no transactionId.
        assertEquals(false, doc("Requests", "req43e").get("paymentComplete"));
        assertNull(doc("Requests", "req43e").get("transactionId"));
    }

    private static user_Payment upi(String amount, String remarks) {
        user_Payment pay = Robolectric.buildActivity(user_Payment.class).setup().get();
        // An activity that resolves ACTION_CHOOSER in the default category is registered, so the
        // chooser the screen starts has a target.
        ComponentName upiApp = new ComponentName("com.upi.app", "com.upi.app.Pay");
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(pay.getPackageManager()).addActivityIfNotPresent(upiApp);
        shadowOf(pay.getPackageManager()).addIntentFilterForActivity(upiApp, filter);
        pay.amountField.setText(amount);
        pay.remarksField.setText(remarks);
        // The amount and remarks are set before the press, because the screen reads and validates
        // both on click.
        pay.payNowButton.performClick();
        return pay;
    }

    private static void reply(user_Payment pay, String response) {
        // The pending chooser is answered with RESULT_OK and a "response" extra that holds the
        // app's reply as &-separated key=value pairs.
        Intent chooser = shadowOf(pay).getNextStartedActivityForResult().intent;
        shadowOf(pay).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("response", response));
        await(() -> true);
    }

    @Test
    public void j44PayByUpiRecordsTransaction() {
        signIn("upi44");
        user_Payment pay = upi("120", "SSC form upi44@pay.in");
        Intent chooser = shadowOf(pay).peekNextStartedActivityForResult().intent;
        Intent upiIntent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps the UPI intent. Its URI carries the remarks percent-encoded in tn, the
        // amount in am and the currency INR.
        assertEquals("upi://pay?pa=payee%40paytm&pn=Sample%20Payee&tn=SSC%20form%20upi44%40pay.in&am=120&cu=INR", upiIntent.getDataString());
        // A SUCCESS status with ApprovalRefNo R44 must produce the success toast and a stored
        // record that names R44.
        reply(pay, "txnId=T1&Status=SUCCESS&ApprovalRefNo=R44");
        assertTrue(ShadowToast.showedToast("payment successfull:\nR44"));
        // The status text built from the reply includes the amount and "Transaction
        // Status=Successful" alongside the reference.
        String status = statuses("Payment Status").stream().filter(s -> s.contains("R44")).findFirst().orElseThrow();
        assertTrue(status.contains("Amount=120") && status.contains("Transaction Status=Successful"));
        // The same payment is also written under Admin/Payment Status.
        assertTrue(statuses("Admin/Payment Status").stream().anyMatch(s -> s.contains("R44")));
    }

    @Test
    public void j44UpiRulesEmptyFieldsAndFailedReply() {
        signIn("upi44f");
        user_Payment empty = upi("120", "");
        // Empty remarks are rejected with a toast before any intent is started.
        assertEquals(" Please Enter Form Name with Email id", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(empty).getNextStartedActivityForResult());
        // An empty amount is checked separately and rejected the same way, with its own message.
        empty = upi("", "SSC form");
        assertEquals("Entered Amount is invalid", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(empty).getNextStartedActivityForResult());

        user_Payment pay = upi("99", "SSC form");
        // A FAILURE status still stores a record, with "Payment Failed" and the reference number.
        reply(pay, "txnId=T2&Status=FAILURE&ApprovalRefNo=R45");
        assertTrue(ShadowToast.showedToast("Transaction failed.Please try again:\n R45"));
        assertTrue(statuses("Payment Status").stream().anyMatch(s -> s.contains("Payment Failed\nTransaction No=R45")));
        pay = upi("99", "SSC form");
        // A reply with no Status pair is treated as cancelled by the user.
        reply(pay, "nothing");
        assertTrue(ShadowToast.showedToast("Payment Cancelled by user:"));
    }

    @Test
    public void j45TransactionHistoryListsPayments() {
        signIn("tx45");
        // The fourth argument is the status text, stored as the record's password, so this record
        // counts as successful.
        class_UserData paid = new class_UserData("Tx", "9000000000", "tx45@pay.in", "\nTransaction Status=Successful", "u45", "now");
        FirebaseDatabase.getInstance().getReference().child("Payment Status").push().setValue(paid);
        FirebaseDatabase.getInstance().getReference().child("Admin").child("Payment Status").push().setValue(paid);
        ActivityController<user_Transaction> screen = Robolectric.buildActivity(user_Transaction.class).setup();
        user_Transaction history = screen.get();
        // One record is written under Payment Status and one under Admin/Payment Status, and the
        // list shows two items.
        await(() -> history.adapter.getItemCount() == 2);
        await(() -> history.transactionList.findViewById(R.id.texttitle) != null);
        assertTrue(((TextView) history.transactionList.findViewById(R.id.texttitle)).getText().toString().contains("Userid:u45"));
        NotificationManager nm = history.getSystemService(NotificationManager.class);
        // Loading the existing records posts no notification with id 999.
        assertNull(shadowOf(nm).getNotification(999));
        FirebaseDatabase.getInstance().getReference().child("Payment Status").push().setValue(new class_UserData("Tx", "9000000000", "tx45@pay.in", "\nTransaction Status=Failed", "u45", "later"));
        // A record added while the screen is showing grows the list to 3 and posts notification
        // 999 with the new-request text.
        await(() -> history.adapter.getItemCount() == 3);
        assertEquals("New transaction Request Recieved",
                shadowOf(nm).getNotification(999).extras.getCharSequence("android.text").toString());
        history.finish();
        // After the screen is destroyed, another write leaves the count at 3, which shows the
        // listener stops delivering once the screen is torn down.
        screen.pause().stop().destroy();
        FirebaseDatabase.getInstance().getReference().child("Payment Status").push().setValue(paid);
        await(() -> true);
        assertEquals(3, history.adapter.getItemCount());
    }
}
