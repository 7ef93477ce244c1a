/*
 * Success listener that ignores the value it receives and writes the title and description it was
 * built with to the error log under the tag TAG1-----, prefixed with setNotificationRequest.
 */
package k9;

import android.util.Log;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Merged success lambda of RequestSubmitCallback, run once the new request's AcceptedBy entry is
 * read; it logs the request it belongs to.
 */
public final class NotificationRequestLogger implements OnSuccessListener {
    public final String title;
    public final String description;

    // 3=RequestSubmitCallback
    public NotificationRequestLogger(String title, String description, int kind) {
        this.title = title;
        this.description = description;
    }

    @Override
    public final void onSuccess(Object value) {
        Log.e("TAG1-----", "setNotificationRequest: " + title + " " + description);
    }
}
