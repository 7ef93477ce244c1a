/*
 * Receives the outcome of the notification write made by ExamQuestionSubmitListener and takes no
 * action on success or failure.
 */
package app.landing.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SubmitCompleteListener implements OnCompleteListener<Void> {
    public SubmitCompleteListener() {
    }

    @Override
    public final void onComplete(Task<Void> task) {
    }
}
