/*
 * Two static helpers with no shared state: a connectivity check and a guard that rejects null
 * parameters.
 */
package common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utils {

    /**
     * Whether the device has a connected network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void checkNotNullParam(Object value, String name) {
        if (value == null) {
            // Example: checkNotNullParam(null, "uid") throws with a message that ends in
            // "parameter uid".
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
