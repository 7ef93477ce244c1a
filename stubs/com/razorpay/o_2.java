// Stand-in for the Razorpay checkout preload state (obfuscated com.razorpay.o_2): the preloaded checkout
// WebView and its timing and flag fields, which the app resets before a preload.
package com.razorpay;

import android.webkit.WebView;

public final class o_2 {
    public static WebView v;
    public static long w;
    public static long x;
    public static boolean y;
}
