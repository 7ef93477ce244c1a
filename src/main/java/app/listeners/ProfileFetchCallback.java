/*
 * Receives the Realtime Database read that ProfileFragment starts when the profile-view card is
 * tapped. It then either shows the stored profile in a non-cancelable dialog or reports that no
 * profile exists. onDataChange hides the fragment's progress bar on both paths. Before wiring the
 * dialog's card and buttons, it writes them back into the fragment's public fields. onCancelled
 * shows only a toast and leaves the progress bar as it is.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import in.milador.fillformonline.Profile.user_Profile_View;
import in.milador.fillformonline.R;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import android.support.v4.media.ReadAndLinkOutlines;

public final class ProfileFetchCallback implements ValueEventListener {
    public final ProfileFragment fragment;

    public ProfileFetchCallback(ProfileFragment fragment) {this.fragment = fragment;}

    @Override
    public final void onCancelled(DatabaseError error) {
        Toast.makeText(fragment.getActivity(), "Database Error", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onDataChange(DataSnapshot value) {
        // All five children must be present. If any one is missing, the else branch treats the
        // whole profile as absent. ProfileFragment registers this class with
        // addValueEventListener, so this method runs again on each later change at that path and
        // builds and shows a fresh dialog each time.
        if (value.hasChild("nameProfile") && value.hasChild("nameFull") && value.hasChild("nameFather")
                && value.hasChild("dateofBirth") && value.hasChild("mobileNo")) {
            String nameProfile = ReadAndLinkOutlines.childString(value, "nameProfile");
            String nameFull = ReadAndLinkOutlines.childString(value, "nameFull");
            String nameFather = ReadAndLinkOutlines.childString(value, "nameFather");
            String dateofBirth = ReadAndLinkOutlines.childString(value, "dateofBirth");
            String mobileNo = ReadAndLinkOutlines.childString(value, "mobileNo");

            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
            final AlertDialog dialog = builder.a();
            // The dialog can't be closed by an outside touch or by the back key, so it closes only
            // through the close button's listener.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // A transparent window background means only the inflated layout is drawn, not the
            // default window background.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            LayoutInflater inflater = fragment.getActivity().getLayoutInflater();

            // The view is inflated with no parent because the dialog adopts it through setView
            // below.
            final View dialogView = inflater.inflate(R.layout.dialog_existprofile, null);

            TextView profileTV = (TextView) dialogView.findViewById(R.id.profile);
            // Each label is joined to the raw value with no space. For example, "Profile Name:"
            // plus "Home" gives "Profile Name:Home".
            profileTV.setText("Profile Name:" + nameProfile);

            TextView nameFullTV = (TextView) dialogView.findViewById(R.id.fullname);
            nameFullTV.setText("Candidate Full Name:" + nameFull);

            TextView fnameFullTV = (TextView) dialogView.findViewById(R.id.fathname);
            fnameFullTV.setText("Father Name:" + nameFather);

            TextView dobTV = (TextView) dialogView.findViewById(R.id.dob);
            dobTV.setText("Date of Birth:" + dateofBirth);

            TextView mobileTV = (TextView) dialogView.findViewById(R.id.mobile);
            mobileTV.setText("Mobile No:" + mobileNo);

            fragment.progressBar.setVisibility(View.INVISIBLE);

            // These assignments overwrite fragment fields. editProfileButton was first set from
            // the fragment's own layout, and after this it refers to the button in the newest
            // dialog.
            fragment.profileCard = dialogView.findViewById(R.id.profileCV);
            fragment.profileCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The card and the edit button both open user_Profile_View. Neither one
                    // dismisses the dialog first.
                    Intent intent = new Intent(fragment.getActivity(), user_Profile_View.class);
                    fragment.startActivity(intent);
                }
            });

            fragment.closeButton = dialogView.findViewById(R.id.tapClosebtn);
            fragment.closeButton.setOnClickListener(new ProfileDialogDismissListener(dialog));

            fragment.editProfileButton = dialogView.findViewById(R.id.editProfilebtn);
            fragment.editProfileButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(fragment.getActivity(), user_Profile_View.class);
                    fragment.startActivity(intent);
                }
            });

            dialog.setView(dialogView);
            dialog.show();

        } else {
            // A missing profile also hides the progress bar, before the toast is shown.
            fragment.progressBar.setVisibility(View.INVISIBLE);
            Toast.makeText(fragment.getActivity(), "Profile Does not Exist\nPlease Create Profile", Toast.LENGTH_LONG).show();

        }

    }
}
