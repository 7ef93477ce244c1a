// Stand-in for Razorpay's cancel-alert listener (bundled code only): the user chose to cancel the payment.
package com.razorpay;

public interface PaymentCancelHandler {
    void onPaymentCancelled();
}
