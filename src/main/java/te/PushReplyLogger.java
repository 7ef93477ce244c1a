/*
 * Callback for the push calls through ve.d_2. i gets the failure and logs its message, and j gets
 * the response and logs its b field. Neither retries nor tells the user.
 */
package te;

import android.util.Log;

/**
 * Merged Retrofit callback of the push calls; the reply is only logged.
 */
public final class PushReplyLogger implements ve.d_2 {
    @Override
    public final void i(ve.b_2 call, Throwable t) {
        Log.e("TAG", "onFailure: " + t.getMessage());
    }

    @Override
    public final void j(ve.b_2 call, ve.y response) {
        Log.e("TAG", "onResponse: " + response.b);
    }
}
