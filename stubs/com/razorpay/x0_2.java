// Stand-in for com.razorpay.PaymentResultListener (obfuscated x0_2): what the checkout reports to the activity.
package com.razorpay;

/**
 * The SDK's onPaymentError also takes an int code; u has only the description.
 */
public interface x0_2 {
    // onPaymentSuccess(paymentId)
    void A(String paymentId);

    // onPaymentError(description)
    void u(String description);
}
