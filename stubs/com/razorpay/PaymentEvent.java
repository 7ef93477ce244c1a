// Stand-in for Razorpay's analytics event names (bundled code only): those the bundled code tracks.
package com.razorpay;

public enum PaymentEvent {
    ALERT_PAYMENT_CANCELLED, ALERT_PAYMENT_CONTINUE, OTPELF_LOCAL_SAVE_FAILED
}
