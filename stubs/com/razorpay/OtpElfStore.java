// Stand-in for Razorpay's OTP-reading script holder (bundled code only): the context to save in and the loaded script.
package com.razorpay;

import android.content.Context;

public class OtpElfStore {
    public Context context;
    public String script;
}
