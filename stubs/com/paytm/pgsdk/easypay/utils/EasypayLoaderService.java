// Stand-in for com.paytm.pgsdk.easypay.utils.EasypayLoaderService: the Easypay assist service, started with the
// extra "enableEasyPay"; it binds to nothing.
package com.paytm.pgsdk.easypay.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class EasypayLoaderService extends Service {
    public EasypayLoaderService() {
    }

    public EasypayLoaderService(a_2 callback) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // The host of the assist flow.
    public interface a_2 {
    }
}
