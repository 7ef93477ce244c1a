/*
 * Deletes the signed-in account when the profile fragment's delete dialog is confirmed. This runs
 * as a chain of asynchronous steps, each started only after the one before succeeds: the user's
 * Firestore document is read for its stored password, the Firebase user is reauthenticated with
 * email and that password, the auth account is deleted, and then the Firestore document is
 * deleted. Once that last step completes, whatever its result, the dialog is cancelled, the
 * outcome toasted, "myPref" wiped and the login screen opened. A failed reauthentication or
 * account deletion stops the chain with a toast.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.firestore.FirebaseFirestore;

import in.milador.fillformonline.Navigation.activities.fragment.CyberProfileFragment;
import in.milador.fillformonline.RegisterLogin;

import java.util.HashMap;
import java.util.Map;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.firestore.DocumentSnapshot;

// CyberProfileFragment delete dialog listener
public final class ProfileDeleteAccountListener implements DialogInterface.OnClickListener {
    private final CyberProfileFragment fragment;
    
    public ProfileDeleteAccountListener(CyberProfileFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // Without a signed-in user nothing is read, and only a "User Data not found" toast
        // appears.
        if (fragment.currentUser != null) {
            // The try only covers starting the read; exceptions thrown later inside the callbacks
            // are not caught here.
            try {
                FirebaseFirestore.getInstance().collection("User").document(fragment.currentUserId).get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public final void onComplete(Task<DocumentSnapshot> task) {
                        // A failed read ends the chain with no message to the user.
                        if (task.isSuccessful()) {
                            // A successful read yields a snapshot even if the document does not
                            // exist; getString then returns null and the check below throws.
                            DocumentSnapshot document = task.getResult();
                            Log.e("TAGvv", "onComplete: " + document.getId());

                            // Kept on the fragment, so the password read here stays there after
                            // this listener finishes.
                            fragment.password = document.getString("Password");

                            String credentialId = fragment.currentUser.getEmail();
                            String credentialKey = fragment.password;
                            // Both checks throw when the email or the stored password is null or
                            // empty, which stops the chain inside this callback.
                            Preconditions.checkNotEmpty(credentialId);
                            Preconditions.checkNotEmpty(credentialKey);
                            EmailAuthCredential credential = new EmailAuthCredential(credentialId, credentialKey, null, null, false);
                            // Reauthentication comes first because Firebase can refuse to delete
                            // an account whose sign-in is not recent.
                            fragment.currentUser.reauthenticate(credential)
                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                    @Override
                                    public final void onComplete(Task<Void> reauthTask) {

                                        if (reauthTask.isSuccessful()) {
                                            // Reauthentication successful, now delete the account
                                            fragment.currentUser.delete()
                                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                    @Override
                                                    public final void onComplete(Task<Void> deleteTask) {

                                                        // The Firestore document is removed only after the
                                                        // auth account is gone, so a failed account deletion
                                                        // leaves both in place.
                                                        if (deleteTask.isSuccessful()) {
                                                            FirebaseFirestore.getInstance().collection("User").document(fragment.currentUserId).delete().addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                @Override
                                                                public final void onComplete(Task<Void> documentDeleteTask) {
                                                                    // Runs whether or not the document delete succeeded;
                                                                    // the toast reports which, and the session data is
                                                                    // cleared either way.
                                                                    dialog.cancel();
                                                                    Toast.makeText(fragment.requireActivity(), documentDeleteTask.isSuccessful() ? "User Deleted" : "Error: " + documentDeleteTask.getException(), Toast.LENGTH_SHORT).show();
                                                                    // delete shared preferences logged in user data
                                                                    SharedPreferences mSettings = fragment.getActivity().getSharedPreferences("myPref", Context.MODE_PRIVATE);
                                                                    SharedPreferences.Editor mEditor = mSettings.edit();
                                                                    mEditor.clear();
                                                                    mEditor.apply();
                                                                    mEditor.commit();
                                                                    Map<String, Object> mapToken = new HashMap<>();
                                                                    mapToken.put("token", "");
                                                                    // The user lands on the login screen and the current
                                                                    // activity is finished.
                                                                    Intent intent = new Intent(fragment.getActivity(), RegisterLogin.class);
                                                                    fragment.startActivity(intent);
                                                                    fragment.getActivity().finish();
                                                                }
                                                            });

                                                        } else {
                                                            // Reported as a toast and logged; the Firestore
                                                            // document is kept.
                                                            Toast.makeText(fragment.requireActivity(), "Error: " + deleteTask.getException(), Toast.LENGTH_SHORT).show();
                                                            // An error occurred while deleting the user
                                                            Log.e("TAGvvvv", "onComplete: " + deleteTask.getException());
                                                        }
                                                    }
                                                });
                                        } else {
                                            // Reauthentication failed
                                            Toast.makeText(fragment.requireActivity(), "Reauthentication failed", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        }
                    }
                });
            } catch (Exception e) {
                // Shows the exception message; an exception without a message shows the text
                // "null".
                Toast.makeText(fragment.requireActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(fragment.requireActivity(), "User Data not found", Toast.LENGTH_SHORT).show();
        }
    }
}
