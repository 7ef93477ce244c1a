/*
 * Reloads TotalRequestFragment's list after a launched request screen returns. Only a result
 * Intent whose boolean extra "updated" is true triggers the reload, which clears the shared
 * requests list and calls fetchRequests with the current statusFilter.
 */
package callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import in.milador.fillformonline.Navigation.activities.fragment.TotalRequestFragment;

/**
 * Result of a request screen opened from TotalRequestFragment: when it reports "updated", the
 * list of the current status is fetched again.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final TotalRequestFragment fragment;

    public ActivityResultHandler(TotalRequestFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        Intent data = ((ActivityResult) result).getData();
        // A result with no Intent, or with the extra missing or false, leaves the list as it is.
        if (data != null && data.getBooleanExtra("updated", false)) {
            fragment.requests.clear();
            // The second argument is true for every filter except "Pending". For example,
            // "Accepted" passes true and "Pending" passes false.
            fragment.fetchRequests(fragment.statusFilter, !"Pending".equals(fragment.statusFilter));
        }
    }
}
