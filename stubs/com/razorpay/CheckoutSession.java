// Stand-in for Razorpay's checkout screen (bundled code only): whether a payment is in progress, its WebViews, and the
// result handed back when the checkout finishes (none: cancelled).
package com.razorpay;

import android.app.Activity;
import android.content.Intent;

public class CheckoutSession extends Activity {
    public boolean paymentInProgress;
    public WebViewWrapper webView;
    String pendingResult;

    public static void setPendingResult(CheckoutSession session, String result) {
        session.pendingResult = result;
    }

    public void finishCheckout() {
        if (pendingResult == null) setResult(RESULT_CANCELED);
        else setResult(RESULT_OK, new Intent().putExtra("result", pendingResult));
        finish();
    }
}
