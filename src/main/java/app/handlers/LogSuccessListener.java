/*
 * Logs the host activity's userId with an "added" message once a task succeeds. The Void result is
 * cast and otherwise ignored.
 */
package app.handlers;

import android.util.Log;

import in.milador.fillformonline.Navigation.activities.CyberBaseNavActivity;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LogSuccessListener implements OnSuccessListener {
    public final CyberBaseNavActivity activity;

    public LogSuccessListener(CyberBaseNavActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object value) {
        final Void voidValue = (Void) value;
        Log.e("TAG", new StringBuilder().append("DocumentSnapshot added with ID: ").append(this.activity.userId).toString());
    }
}
