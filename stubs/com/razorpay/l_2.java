// Stand-in for Razorpay's checkout WebView setup (obfuscated com.razorpay.l_2): turns on what the checkout page needs.
package com.razorpay;

import android.content.Context;
import android.webkit.WebView;

public final class l_2 {
    public static void w(Context context, WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
    }
}
