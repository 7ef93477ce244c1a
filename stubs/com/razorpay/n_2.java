// Stand-in for Razorpay's checkout WebViewClient (obfuscated com.razorpay.n_2): the framework's default behaviour.
package com.razorpay;

import android.webkit.WebViewClient;

public class n_2 extends WebViewClient {
}
