/*
 * Reads a name from a database snapshot into the exam-doubts activity's selectedQuestion field and
 * shows it in nameView. ExamQuestionSubmitListener later reads nameView's text back as the
 * submitter's name. When the snapshot has no name, the name saved in the "register" preferences is
 * used only if the saved e-mail equals the signed-in user's e-mail. With no signed-in user, a
 * not-logged-in message is shown instead.
 */
package app.landing.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import in.milador.fillformonline.LandingPage.landing_ExamDoubts;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import android.support.v4.media.ReadAndLinkOutlines;
import android.support.v4.media.ShortLinkOutlines;

public final class ExamDoubtsNameListener implements ValueEventListener {
    public final landing_ExamDoubts doubtsActivity;

    @Override
    public final void onCancelled(DatabaseError error) {
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        doubtsActivity.selectedQuestion = ReadAndLinkOutlines.childString(snapshot, "name");
        doubtsActivity.nameView.setText(ShortLinkOutlines.newStringBuilder("").append(doubtsActivity.selectedQuestion).toString());
        // The "register" preferences hold the Name and EMail values read below; MODE_PRIVATE keeps
        // them readable only by this app.
        SharedPreferences sf = doubtsActivity.getSharedPreferences("register", Context.MODE_PRIVATE);
        String savedName = sf.getString("Name", "");
        String savedEmail = sf.getString("EMail", "");
        // getString returns its default instead of null, so savedEmail.equals(currentUid) cannot
        // throw. A null currentUid (nobody signed in) simply fails to match. For example, if the
        // snapshot lacks a name and the saved e-mail equals the user's e-mail, the saved Name
        // becomes selectedQuestion.
        String currentUid = doubtsActivity.currentUser == null ? null : doubtsActivity.currentUser.getEmail();
        // Without a name, fall back to the stored name when the stored e-mail matches the signed-in user
        if (doubtsActivity.selectedQuestion != null) {
            doubtsActivity.nameView.setText(new StringBuilder().append("").append(doubtsActivity.selectedQuestion).toString());
        } else if (savedEmail.equals(currentUid)) {
            doubtsActivity.selectedQuestion = savedName;
            doubtsActivity.nameView.setText(new StringBuilder().append("").append(doubtsActivity.selectedQuestion).toString());
        } else if (doubtsActivity.currentUser == null) {
            doubtsActivity.nameView.setText("User not Logged In");
        } else {
            doubtsActivity.nameView.setText(new StringBuilder().append("").append(doubtsActivity.selectedQuestion).toString());
        }
    }

    public ExamDoubtsNameListener(landing_ExamDoubts doubtsActivity) {
        this.doubtsActivity = doubtsActivity;
    }
}
