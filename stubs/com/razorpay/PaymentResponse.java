// Stand-in for Razorpay's HTTP response holder (bundled code only): the body of a script download.
package com.razorpay;

public class PaymentResponse {
    public String body;
}
