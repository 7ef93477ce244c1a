/*
 * Adds isInternetAvailable, which only forwards the context to the inherited isNetworkAvailable
 * check.
 */
package network;

import android.content.Context;

/**
 * common.Utils under the name exam_Doubts uses.
 */
public final class NetworkUtils extends common.Utils {

    public static boolean isInternetAvailable(Context context) {
        return isNetworkAvailable(context);
    }
}
