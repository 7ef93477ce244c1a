package network;

import android.content.Context;

public final class AppUpdateHelper {

    /**
     * The Play in-app update manager for this app.
     */
    public static x5.b_2 create(Context context) {
        return va.e.j(context);
    }
}
