// Stand-in for com.android.volley.toolbox.Volley (obfuscated p1.k_2): makes a request queue.
package p1;

import android.content.Context;

import o1.RequestQueue;

public final class k_2 {
    // newRequestQueue(context)
    public static RequestQueue a(Context context) {
        return new RequestQueue();
    }
}
