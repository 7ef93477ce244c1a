/*
 * Sends a one-shot enable request for the merchant and, if a response body comes back, sets up the
 * loader on the UI thread. run sends a blocking JSON POST that holds only the merchant id, so it
 * must be started off the main thread. On success it posts a task that checks the SMS permission
 * and the bridge's smsAllowed flag, then starts the loader service, attaches the fragment and
 * reports through the bridge's reporter. Network and reporting failures are caught and dropped.
 */
package easypay.assist;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.google.gson.GsonBuilder;

import java.util.HashMap;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import androidx.core.content.ContextCompat;

public final class PaytmAssistEnabler implements Runnable {

    /**
     * The bridge whose merchantId, activity, sessionId and reporter run reads, so it must have
     * been initialized first.
     */
    public final EasypayBridge host;

    public PaytmAssistEnabler(EasypayBridge bridge) {
        this.host = bridge;
    }

    @Override
    public final void run() {
        // With no merchant id, nothing is sent and no UI work is scheduled.
        if (this.host.merchantId != null) {
            try {
                // Gson serializes this to a JSON object with the single key mid.
                HashMap<String, Object> paramMap = new HashMap<>();
                paramMap.put("mid", this.host.merchantId);

                MediaType JSON = MediaType.get("application/json; charset=utf-8");
                OkHttpClient client = new OkHttpClient();

                RequestBody body = RequestBody.create(JSON, new GsonBuilder().create().toJson(paramMap));
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url("https://securegw.paytm.in/merchant-settlement-service/paytmAssist/enable");
                requestBuilder.method("POST", body);

                // A response body means the assist was enabled; the loader is then set up on the UI thread.
                if (client.newCall(requestBuilder.build()).execute().body != null) {
                    // Without an activity there is no UI thread to post to, so the result is
                    // dropped.
                    Activity activity = host.activity;
                    if (activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                EasypayBridge bridge = host;
                                String version;

                                // Three cases: permission granted with smsAllowed true records
                                // smsPermission TRUE; permission denied with smsAllowed true
                                // records FALSE; smsAllowed false falls to the last branch, which
                                // starts nothing and disables the reporter.
                                if (ContextCompat.checkSelfPermission(bridge.activity, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED && EasypayBridge.smsAllowed) {
                                    // The service starts before the parameter and fragment steps,
                                    // and attachLoaderFragment sends its own report before the one
                                    // at the end.
                                    bridge.startLoaderService();
                                    bridge.reporter.params.put("smsPermission", Boolean.TRUE);
                                    bridge.attachLoaderFragment();
                                    try {
                                        version = bridge.activity.getPackageManager().getPackageInfo(bridge.activity.getPackageName(), 0).versionName;
                                        bridge.reporter.setEnabled(Boolean.TRUE);
                                    } catch (Exception e) {
                                        // If the version lookup fails, the task returns without
                                        // the final report.
                                        return;
                                    }

                                } else if (ContextCompat.checkSelfPermission(bridge.activity, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED && EasypayBridge.smsAllowed) {
                                    bridge.startLoaderService();
                                    bridge.reporter.params.put("smsPermission", Boolean.FALSE);
                                    bridge.attachLoaderFragment();
                                    try {
                                        version = bridge.activity.getPackageManager().getPackageInfo(bridge.activity.getPackageName(), 0).versionName;
                                        bridge.reporter.setEnabled(Boolean.TRUE);
                                    } catch (Exception e) {
                                        return;
                                    }

                                } else {
                                    // Example: smsAllowed false with the permission granted still
                                    // lands here, since both earlier conditions need smsAllowed.
                                    try {
                                        version = bridge.activity.getPackageManager().getPackageInfo(bridge.activity.getPackageName(), 0).versionName;
                                        bridge.reporter.setEnabled(Boolean.FALSE);
                                    } catch (Exception e) {
                                        return;
                                    }
                                }

                                // Sends the package name, the session id and the version found
                                // above; a failing report is ignored.
                                try {
                                    bridge.reporter.report(
                                            bridge.activity.getPackageName(),
                                            bridge.sessionId,
                                            version
                                    );

                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                }

            } catch (Exception ex) {
            }
        }
    }
}
