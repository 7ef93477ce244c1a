package app.landing.listeners;

import android.content.Intent;
import android.view.View;

import in.milador.fillformonline.LandingPage.landing_EntranceExam;
import in.milador.fillformonline.Navigation.activities.BaseNavActivity;

/**
 * Opens BaseNavActivity and closes the entrance exam screen behind it.
 */
public final class EntranceExamNavigateListener implements View.OnClickListener {
    private final landing_EntranceExam exam;
    private final androidx.appcompat.app.b_2 dialog;

    public EntranceExamNavigateListener(landing_EntranceExam exam, androidx.appcompat.app.b_2 dialog) {
        this.exam = exam;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(exam, BaseNavActivity.class);
        // Start, dismiss, then finish, so the exam screen is not left on the back stack.
        exam.startActivity(intent);
        dialog.dismiss();
        exam.finish();
    }
}
