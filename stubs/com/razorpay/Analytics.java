// Stand-in for Razorpay's analytics (bundled code only): events are written to the log.
package com.razorpay;

import android.util.Log;
import java.util.Map;
import org.json.JSONObject;

public final class Analytics {
    public static JSONObject buildProperties(Map properties) {
        return new JSONObject(properties);
    }

    public static void trackEvent(PaymentEvent event) {
        Log.i("RazorpayAnalytics", event.name());
    }

    public static void trackEventWithProperties(PaymentEvent event, JSONObject properties) {
        Log.i("RazorpayAnalytics", event.name() + " " + properties);
    }
}
