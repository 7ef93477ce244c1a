/*
 * Handles the result of a database read for the user's profile on the user_Profile screen. When
 * the snapshot holds all five expected fields, it fills a dialog_existprofile layout with labelled
 * values and shows it in a dialog whose card and edit button open user_Profile_View and whose
 * close button dismisses it. Otherwise it shows a toast asking the user to create a profile. Both
 * onDataChange branches hide screen.progressBar.
 */
package app.profile.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import in.milador.fillformonline.Profile.user_Profile;
import in.milador.fillformonline.Profile.user_Profile_View;
import in.milador.fillformonline.R;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import android.support.v4.media.ReadAndLinkOutlines;

public final class ProfileExistsCallback implements ValueEventListener {

    public ProfileExistsCallback(user_Profile screen) {
        this.screen = screen;
    }

    @Override
    public final void onDataChange(DataSnapshot result) {
        // All five keys must pass result.hasChild before any is read. If one fails, no dialog
        // appears and only the create-profile toast shows.
        if (result.hasChild("nameProfile")
                && result.hasChild("nameFull")
                && result.hasChild("nameFather")
                && result.hasChild("dateofBirth")
                && result.hasChild("mobileNo")) {

            // Each value is read through ReadAndLinkOutlines.childString with the same key the
            // presence check above used.
            final String profileName = ReadAndLinkOutlines.childString(result, "nameProfile");
            final String fullName = ReadAndLinkOutlines.childString(result, "nameFull");
            final String fatherName = ReadAndLinkOutlines.childString(result, "nameFather");
            final String dob = ReadAndLinkOutlines.childString(result, "dateofBirth");
            final String mobileNo = ReadAndLinkOutlines.childString(result, "mobileNo");
            final AlertDialog dialog = new AlertDialog.Builder(screen).a();
            // With both flags false, back presses and outside taps leave the dialog open; the
            // CloseDialogListener wired to tapClosebtn below dismisses it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // Inflated with a null parent; the view becomes the dialog's content only through
            // setView just before show.
            final View dialogView = screen.getLayoutInflater()
                    .inflate(R.layout.dialog_existprofile, null);
            ((TextView)
                    dialogView.findViewById(R.id.profile))
                    .setText("Profile Name:" + profileName);
            ((TextView) dialogView.findViewById(R.id.fullname))
                    .setText("Candidate Full Name:" + fullName);
            ((TextView) dialogView.findViewById(R.id.fathname))
                    .setText("Father Name:" + fatherName);
            ((TextView) dialogView.findViewById(R.id.dob))
                    .setText("Date of Birth:" + dob);

            ((TextView) dialogView.findViewById(R.id.mobile))
                    .setText("Mobile No:" + mobileNo);
            screen.progressBar.setVisibility(View.INVISIBLE);
            // The card, close button and edit button are stored in fields of screen, so each call
            // overwrites the references from any earlier dialog.
            screen.container = (LinearLayout) dialogView
                    .findViewById(R.id.profileCV);

            // The card and editProfileButton start the same user_Profile_View activity, and
            // neither dismisses the dialog behind it.
            screen.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    screen.startActivity(new Intent(screen,
                            user_Profile_View.class));
                }
            });
            screen.dialogCloseButton = (Button) dialogView
                    .findViewById(R.id.tapClosebtn);
            screen.dialogCloseButton
                    .setOnClickListener(new CloseDialogListener(dialog));
            screen.editProfileButton = (Button) dialogView
                    .findViewById(R.id.editProfilebtn);
            screen.editProfileButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    screen.startActivity(new Intent(screen,
                            user_Profile_View.class));
                }
            });

            // setView must come before show for the inflated layout to appear as the dialog's
            // content.
            dialog.setView(dialogView);
            dialog.show();
        } else {
            screen.progressBar.setVisibility(View.INVISIBLE);
            Toast.makeText(screen.getApplicationContext(),
                            "Profile Does not Exist\nPlease Create Profile",
                            Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public final void onCancelled(DatabaseError ex) {
        // A cancelled or failed read produces only this toast; no dialog is built.
        Toast.makeText(screen.getApplicationContext(),
                "Database Error", Toast.LENGTH_LONG).show();
    }

    private final user_Profile screen;
}
