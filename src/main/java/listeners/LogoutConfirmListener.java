/*
 * Logs the cyber out in a fixed order: close the dialog, set Status in CyberStatus, clear myPref,
 * sign out, then open RegisterLogin and finish. The fragment must still be attached, because every
 * step after the write goes through getActivity.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import in.milador.fillformonline.Navigation.activities.fragment.CyberProfileFragment;
import in.milador.fillformonline.RegisterLogin;

import java.util.HashMap;
import com.google.firebase.auth.FirebaseUser;
import androidx.appcompat.app.AlertDialog;

/**
 * "OK" on the cyber's logout dialog: marks the cyber offline, clears the session preferences,
 * signs out and returns to the login screen.
 */
public final class LogoutConfirmListener implements View.OnClickListener {
    public final CyberProfileFragment fragment;
    public final FirebaseUser user;
    public final AlertDialog dialog;

    public LogoutConfirmListener(CyberProfileFragment fragment, FirebaseUser user, AlertDialog dialog) {
        this.fragment = fragment;
        this.user = user;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        HashMap<String, Object> status = new HashMap<>();
        // Status is stored as the string false, not a boolean, so readers must compare text.
        status.put("Status", "false");
        // update changes only Status and fails if the document does not exist. The write is issued
        // before signOut, while the cyber is still signed in, and its result is not awaited.
        FirebaseFirestore.getInstance().collection("CyberStatus").document(user.getUid()).update(status);
        fragment.getActivity().getSharedPreferences("myPref", Context.MODE_PRIVATE).edit().clear().commit();
        FirebaseAuth.getInstance().signOut();
        Toast.makeText(fragment.getActivity(), "You are Logged Out", Toast.LENGTH_LONG).show();
        fragment.startActivity(new Intent(fragment.getActivity(), RegisterLogin.class));
        // finish removes the current activity, so Back from the login screen does not return to
        // it.
        fragment.getActivity().finish();
    }
}
