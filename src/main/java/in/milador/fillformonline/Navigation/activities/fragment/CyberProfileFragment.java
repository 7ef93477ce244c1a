/*
 * Profile screen for the signed-in cyber. onCreateView finds the text views and progress bar,
 * shows the progress bar, and reads the User/<uid> document from Firestore once.
 * ProfileLoadListener gets this fragment, whose public views it can reach, and failures go to
 * IgnoreFailureListener. Delete account and logout each open a confirmation dialog before handing
 * off to ProfileDeleteAccountListener or LogoutConfirmListener.
 */
package in.milador.fillformonline.Navigation.activities.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentReference;

import in.milador.fillformonline.R;

import app.listeners.DialogCancelListener;
import app.listeners.DialogDismissListener;
import app.listeners.IgnoreFailureListener;
import listeners.LogoutConfirmListener;
import app.listeners.ProfileDeleteAccountListener;
import app.listeners.ProfileLoadListener;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.google.firebase.auth.FirebaseUser;

public class CyberProfileFragment extends Fragment {
    public DatabaseReference dbReference;
    public ImageView logoutImage, deleteAccountImage;
    /**
     * Field initializers run in order, so currentUser is set before currentUserId reads it.
     * Building this fragment with nobody signed in throws on getUid.
     */
    public FirebaseUser currentUser = FirebaseAuth.getInstance().currentUser;
    public ProgressBar progressBar;
    public String currentUserId = currentUser.getUid();
    public TextView nameText, emailText, mobileText, pincodeText, cityText, stateText, addressText;
    public String password = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cyber_profile, container, false);

        SharedPreferences prefs = getActivity().getSharedPreferences("myPref", Context.MODE_PRIVATE);
        // The stored CyberName is read and then discarded.
        prefs.getString("CyberName", "");

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // This reference points at the whole CyberRegistration node, not at this user's child.
        dbReference = database.getReference("User/CyberRegistration");

        logoutImage = view.findViewById(R.id.logout_img);
        deleteAccountImage = view.findViewById(R.id.delete_account);
        nameText = view.findViewById(R.id.name_txt);
        emailText = view.findViewById(R.id.email_txt);
        mobileText = view.findViewById(R.id.mobile_txt);
        pincodeText = view.findViewById(R.id.pincode_txt);
        cityText = view.findViewById(R.id.city_txt);
        stateText = view.findViewById(R.id.state_txt);
        addressText = view.findViewById(R.id.address_txt);
        progressBar = view.findViewById(R.id.pb_bar);

        // The progress bar is shown before the asynchronous read starts.
        progressBar.setVisibility(View.VISIBLE);
        String currentUserIdVar = FirebaseAuth.getInstance().currentUser.getUid();
        DocumentReference docRef = FirebaseFirestore.getInstance().collection("User").document(currentUserIdVar);
        // No write here: setValue(uid) on User/CyberRegistration replaced every cyber's record with one string.
        Log.e("TAG1 == user id == ", "getLoginInfo: " + currentUser.getUid());

        DatabaseReference col = FirebaseDatabase.getInstance().getReference("User").child("CyberRegistration").child(currentUserIdVar);

        // One read on success, with the failure listener attached to the same task.
        docRef.get().addOnSuccessListener(new ProfileLoadListener(this)).addOnFailureListener(new IgnoreFailureListener());

        // The delete dialog is built on each tap, so every tap shows a new confirmation.
        deleteAccountImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Delete Account");
                builder.setMessage("Are you sure you want to delete this account?");
                // Not cancelable, so back cannot dismiss it; the user must choose Yes or No.
                builder.setCancelable(false);
                // CyberProfileFragment.this is needed because a plain this inside the anonymous
                // listener refers to the listener.
                builder.setPositiveButton("Yes", new ProfileDeleteAccountListener(CyberProfileFragment.this));
                builder.setNegativeButton("No", new DialogCancelListener());
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        logoutImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(CyberProfileFragment.this.getActivity());
                // Outside touches do not close the logout dialog. Back still can, because
                // setCancelable is not turned off here.
                AlertDialog alertDialog = builder.create();
                alertDialog.setCanceledOnTouchOutside(false);

                // The layout is inflated without a parent because the dialog hosts it through
                // setView before show.
                View dialogView = CyberProfileFragment.this.getLayoutInflater().inflate(R.layout.custom_logout_dialog, null);
                TextView cancel = dialogView.findViewById(R.id.cancle_btn);
                TextView ok = dialogView.findViewById(R.id.ok_btn);

                cancel.setOnClickListener(new DialogDismissListener(alertDialog));
                // LogoutConfirmListener gets the user captured when the fragment was built and the
                // dialog, so it can close the dialog.
                ok.setOnClickListener(new LogoutConfirmListener(CyberProfileFragment.this, currentUser, alertDialog));

                alertDialog.setView(dialogView);
                alertDialog.show();
            }
        });

        return view;
    }
}
