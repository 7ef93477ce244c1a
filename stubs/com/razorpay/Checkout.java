// Stand-in for com.razorpay.Checkout, the billing service (the app's missing MultiClickListener kind 2 opens it):
// open() reports to the activity's x0_2 on the main looper. No payment can be made here, so it answers unpaid
// (u, the payment-error callback) unless a test's own call has set it paid with setPaidForTest(true).
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    private static boolean paid;
    private static int payments;

    // Only for tests.
    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }

    public void open(Activity activity, JSONObject options) {
        // options are never read here, where the SDK builds its checkout from them.
        x0_2 listener = (x0_2) activity;
        new Handler(Looper.getMainLooper()).post(paid
                ? () -> listener.A("pay_local_" + ++payments)
                : () -> listener.u("Payment failed: payments can't be made here"));
    }
}
