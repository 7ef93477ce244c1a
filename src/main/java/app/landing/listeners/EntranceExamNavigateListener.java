/*
 * Click handler that leaves the entrance exam screen for BaseNavActivity and closes the given
 * dialog on the way.
 */
package app.landing.listeners;

import android.content.Intent;
import android.view.View;

import in.milador.fillformonline.LandingPage.landing_EntranceExam;
import in.milador.fillformonline.Navigation.activities.BaseNavActivity;
import androidx.appcompat.app.AlertDialog;

public final class EntranceExamNavigateListener implements View.OnClickListener {
    private final landing_EntranceExam exam;
    private final AlertDialog dialog;

    public EntranceExamNavigateListener(landing_EntranceExam exam, AlertDialog dialog) {
        this.exam = exam;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(exam, BaseNavActivity.class);
        exam.startActivity(intent);
        // The dialog is dismissed before finish(), so it is not left attached to the window of an
        // activity being destroyed. Finishing also removes the exam screen from the back stack, so
        // Back does not return to it.
        dialog.dismiss();
        exam.finish();
    }
}
