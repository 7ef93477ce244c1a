// Stand-in for the Paytm SDK's transaction handler (obfuscated com.paytm.pgsdk.a_2), whose inner a_3 is the
// "HTMLOUT" JavaScript interface that receives the gateway's response from the callback page.
package com.paytm.pgsdk;

import android.util.Log;
import android.webkit.JavascriptInterface;

public class a_2 {
    public class a_3 {
        @JavascriptInterface
        public void processResponse(String response) {
            Log.i("PaytmPG", "Transaction response: " + response);
        }
    }
}
