/*
 * Copies the fields of a loaded Firestore user document into the profile fragment's text views and
 * hides the progress bar. When the document does not exist, it hides the bar and shows a "User not
 * found" toast instead.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.Navigation.activities.fragment.CyberProfileFragment;

import java.util.Map;
import java.util.Objects;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

/** Fills the profile fields from the user document */
public final class ProfileLoadListener implements OnSuccessListener {
    private final CyberProfileFragment fragment;
    
    public ProfileLoadListener(CyberProfileFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onSuccess(Object value) {
            DocumentSnapshot snapshot = (DocumentSnapshot) value;
            // For an existing document getData returns a map, so the lookups below run on a real
            // map.
            if (snapshot.exists()) {
                Map<String, Object> data = snapshot.getData();
                snapshot.getData();
                // Objects.toString with "" turns a missing or null field into empty text rather
                // than "null"; other values use their toString.
                fragment.nameText.setText(Objects.toString(data.get("Name"), ""));
                fragment.emailText.setText(Objects.toString(data.get("EmailId"), ""));
                fragment.mobileText.setText(Objects.toString(data.get("Mobile"), ""));
                fragment.pincodeText.setText(Objects.toString(data.get("Pincode"), ""));
                fragment.cityText.setText(Objects.toString(data.get("City"), ""));
                fragment.stateText.setText(Objects.toString(data.get("State"), ""));
                fragment.addressText.setText(Objects.toString(data.get("Address"), ""));
                // The bar is hidden in both branches, so it never stays visible after a successful
                // read.
                fragment.progressBar.setVisibility(View.GONE);
            } else {
                fragment.progressBar.setVisibility(View.GONE);
                Toast.makeText(fragment.getContext(), "User not found", Toast.LENGTH_SHORT).show();
            }
        }
}
