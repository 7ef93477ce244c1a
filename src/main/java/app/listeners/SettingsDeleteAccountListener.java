package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.firestore.FirebaseFirestore;

import in.milador.fillformonline.Navigation.activities.fragment.SettingsFragment;
import in.milador.fillformonline.RegisterLogin;

import java.util.HashMap;
import java.util.Map;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// SettingsFragment delete dialog listener
public final class SettingsDeleteAccountListener implements DialogInterface.OnClickListener {
    private final SettingsFragment fragment;
    
    public SettingsDeleteAccountListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (fragment.currentUser != null) {
            try {
                FirebaseFirestore.b().a("User").l(fragment.userId).e().addOnCompleteListener(new OnCompleteListener<n8.g_2>() {
                    @Override
                    public final void onComplete(Task<n8.g_2> task) {
                        if (task.isSuccessful()) {
                            n8.g_2 document = task.getResult();
                            Log.e("TAGvv", "onComplete: " + document.f());

                            fragment.pendingLanguage = document.h("Password");

                            String credentialId = fragment.currentUser.b0();
                            String credentialKey = fragment.pendingLanguage;
                            o3.p.f(credentialId);
                            o3.p.f(credentialKey);
                            x6.d_2 build = new x6.d_2(credentialId, credentialKey, null, null, false);
                            fragment.currentUser.i0(build)
                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                    @Override
                                    public final void onComplete(Task<Void> task5) {

                                        if (task5.isSuccessful()) {
                                            // Reauthentication successful, now delete the account
                                            fragment.currentUser.a0()
                                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                    @Override
                                                    public final void onComplete(Task<Void> task7) {

                                                        if (task7.isSuccessful()) {
                                                            FirebaseFirestore.b().a("User").l(fragment.userId).d().addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                @Override
                                                                public final void onComplete(Task<Void> task9) {
                                                                    dialog.cancel();
                                                                    Toast.makeText(fragment.requireActivity(), task9.isSuccessful() ? "User Deleted" : "Error: " + task9.getException(), Toast.LENGTH_SHORT).show();
                                                                    // delete shared preferences logged in user data
                                                                    SharedPreferences mSettings = fragment.getActivity().getSharedPreferences("myPref", Context.MODE_PRIVATE);
                                                                    SharedPreferences.Editor mEditor = mSettings.edit();
                                                                    mEditor.clear();
                                                                    mEditor.apply();
                                                                    mEditor.commit();
                                                                    Map<String, Object> mapToken = new HashMap<>();
                                                                    mapToken.put("token", "");
                                                                    Intent intent = new Intent(fragment.getActivity(), RegisterLogin.class);
                                                                    fragment.startActivity(intent);
                                                                    fragment.getActivity().finish();
                                                                }
                                                            });

                                                        } else {
                                                            Toast.makeText(fragment.requireActivity(), "Error: " + task7.getException(), Toast.LENGTH_SHORT).show();
                                                            // An error occurred while deleting the user
                                                            Log.e("TAGvvvv", "onComplete: " + task7.getException());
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
                Toast.makeText(fragment.requireActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(fragment.requireActivity(), "User Data not found", Toast.LENGTH_SHORT).show();
        }
    }
}
