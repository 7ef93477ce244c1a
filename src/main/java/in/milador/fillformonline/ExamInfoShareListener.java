/*
 * Click handler that asks the ent_Polytechnic screen to share the app with a fixed promotional
 * message; shareApp decides how the sharing happens.
 */
package in.milador.fillformonline;

import android.view.View;

public final class ExamInfoShareListener implements View.OnClickListener {

    public final ent_Polytechnic polytechnic;

    public ExamInfoShareListener(ent_Polytechnic polytechnic) {
        this.polytechnic = polytechnic;
    }

    @Override
    public void onClick(View view) {
        polytechnic.shareApp("Hey New Exam Info posted on FillFormOnline App.To get more Updates Click to Download the APP");
    }
}
