// Stand-in for Razorpay's checkout WebChromeClient (obfuscated com.razorpay.e2_2): the framework's default behaviour.
package com.razorpay;

import android.webkit.WebChromeClient;

public class e2_2 extends WebChromeClient {
}
