/*
 * Click handler that builds a new NavDrawerBottomSheet on every click and shows it through the
 * activity's support fragment manager under the tag "TAG".
 */
package in.milador.fillformonline;

import android.view.View;

public final class ShowDialogClickListener implements View.OnClickListener {

    public final ComputerCourseActivity activity;

    public ShowDialogClickListener(ComputerCourseActivity computerActivity) {

        this.activity = computerActivity;

    }

    @Override
    public final void onClick(View v) {

       NavDrawerBottomSheet bottomSheet = new NavDrawerBottomSheet();
       bottomSheet.show(activity.getSupportFragmentManager(), "TAG");

    }

}
