// Stand-in for Razorpay's cancel-alert listener (bundled code only): the user chose to go on with the payment.
package com.razorpay;

public interface PaymentContinueHandler {
    void onPaymentContinued();
}
