/*
 * Connects a payment WebView to a native loader. initialize stores the handles and session strings
 * and registers this object as the page's JavaScript interface. startLoaderService then starts the
 * loader service, attachLoaderFragment adds a PaymentFragment to the container and sends a report,
 * and page scripts call sendEvent to rebroadcast events inside the app. The other methods read
 * fields that initialize sets.
 */
package easypay.assist;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.paytm.pgsdk.easypay.utils.EasypayLoaderService;

import easypay.ChatAdapter;
import easypay.PaymentFragment;

import app.payment.PaymentWebClient;

public final class EasypayBridge implements EasypayLoaderService.a_2 {

    public static EasypayBridge instance;
    public PaymentWebClient activityHelper;
    public static Context appContext;
    public Activity activity;
    public ChatAdapter reporter;
    public PaymentFragment loaderFragment;
    public WebView webView = null;
    public String merchantId;
    public String sessionId;
    public Integer containerId;
    /**
     * initialize resets both flags to true, and startLoaderService passes their AND as the
     * enableEasyPay extra.
     */
    public static boolean easyPayEnabled = true;
    public static boolean smsAllowed = true;

    public static EasypayBridge getInstance() {
        if (EasypayBridge.instance == null) {
            EasypayBridge.instance = new EasypayBridge();
        }

        return EasypayBridge.instance;
    }

    /**
     * Precondition: webHandle must be non-null, since addJavascriptInterface is called on it; a
     * null activity only skips creating activityHelper.
     */
    public final void initialize(Context applicationContext, Integer containerViewId, WebView webHandle, Activity activity, String checksumHash, String midStr) {
        easyPayEnabled = true;
        smsAllowed = true;
        webView = webHandle;
        appContext = applicationContext;
        containerId = containerViewId;
        sessionId = checksumHash;
        reporter = new ChatAdapter(0);
        containerId = containerViewId;
        this.activity = activity;
        merchantId = midStr;
        // Exposes sendEvent to page scripts as window.Android.sendEvent.
        webView.addJavascriptInterface(this, "Android");

        if (this.activity != null) {
            activityHelper = new PaymentWebClient(this.activity);
        }
    }

    public final void startLoaderService() {
        new EasypayLoaderService(this);
        if (appContext != null) {
            Intent intent = new Intent(activity, EasypayLoaderService.class);
            // Example: easyPayEnabled true and smsAllowed false make the extra false.
            intent.putExtra("enableEasyPay", easyPayEnabled && smsAllowed);
            appContext.startService(intent);
        }
    }

    public final void attachLoaderFragment() {
        try {
            // A null activity throws here and a null containerId throws at the add; both are
            // caught, so nothing is attached.
            if (this.activity.isFinishing())
                return;
            int fragmentVersion = PaymentFragment.VERSION;
            Bundle data = new Bundle();
            PaymentFragment f = new PaymentFragment();
            f.setArguments(data);
            loaderFragment = f;
            FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
            ft.add(containerId.intValue(), loaderFragment);
            ft.commitAllowingStateLoss();
            // Any failure from here on, such as a missing package info, is swallowed, so the
            // fragment can stay attached without a report being sent.
            String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            reporter.setEnabled(Boolean.TRUE);
            reporter.report(activity.getPackageName(), sessionId, version);
            reporter.params.put("mid", merchantId);
        } catch (Exception ex) {}
    }

    /**
     * Called by page scripts on a WebView background thread. It broadcasts the three strings as
     * eventName, data0 and data1, limited to this app's package by setPackage, and requires
     * initialize to have set a non-null activity.
     */
    @JavascriptInterface
    public void sendEvent(String actionMode, String param1, String param2) {
        Intent intent = new Intent();
        intent.setAction("com.paytm.com.paytm.pgsdk.easypay.CUSTOM_EVENT");
        intent.setPackage(activity.getPackageName());
        intent.putExtra("eventName", actionMode);
        intent.putExtra("data0", param1);
        intent.putExtra("data1", param2);
        activity.sendBroadcast(intent);
    }
}
