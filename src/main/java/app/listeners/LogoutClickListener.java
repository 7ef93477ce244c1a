/*
 * Logs the user out from a settings dialog. The dialog is dismissed, the "myPref" preferences are
 * wiped at once, the login screen is started and the current activity is finished. A read of the
 * user's Firestore document is started alongside. Only when that read succeeds are the preferences
 * cleared again, Firebase Auth signed out and a logout toast shown.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import in.milador.fillformonline.Navigation.activities.fragment.SettingsFragment;
import in.milador.fillformonline.RegisterLogin;

import java.util.HashMap;
import java.util.Map;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import androidx.appcompat.app.AlertDialog;

public final class LogoutClickListener implements View.OnClickListener {
    private final SettingsFragment fragment;
    private final AlertDialog dialog;
    
    public LogoutClickListener(SettingsFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // The application context is captured because the callback below can run after the
        // activity has finished; its toast and preferences access must not depend on the activity.
        Context context = fragment.requireActivity().getApplicationContext();
        // The callback ignores the document's contents; sign-out runs only if this read succeeds.
        FirebaseFirestore.getInstance().collection("User").document(fragment.userId).get().addOnSuccessListener(new OnSuccessListener() {
            @Override
            public final void onSuccess(Object value) {
                DocumentSnapshot documentSnapshot = (DocumentSnapshot) value;
                SharedPreferences.Editor mEditor = context.getSharedPreferences("myPref", Context.MODE_PRIVATE).edit();
                mEditor.clear();
                mEditor.apply();
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                firebaseAuth.signOut();
                Toast.makeText(context, "You are Logged Out", Toast.LENGTH_LONG).show();
            }
        });
        //Shared prefernces code
        SharedPreferences mSettings = fragment.getActivity().getSharedPreferences("myPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSettings.edit();
        mEditor.clear();
        mEditor.apply();
        mEditor.commit();
        Map<String, Object> mapToken = new HashMap<>();
        mapToken.put("token", "");

        // Starting the login screen and finishing the activity happen without waiting for the read
        // above.
        Intent intent = new Intent(fragment.getActivity(), RegisterLogin.class);
        fragment.startActivity(intent);
        fragment.getActivity().finish();
    }
}
