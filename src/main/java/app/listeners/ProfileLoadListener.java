package app.listeners;

import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.Navigation.activities.fragment.CyberProfileFragment;

import java.util.Map;

/** Fills the profile fields from the user document */
public final class ProfileLoadListener implements q4.f_2 {
    private final CyberProfileFragment fragment;
    
    public ProfileLoadListener(CyberProfileFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void e(Object value) {
            n8.g_2 snapshot = (n8.g_2) value;
            if (snapshot.b()) {
                Map<String, Object> data = snapshot.d();
                snapshot.d();
                fragment.nameText.setText(data.get("Name").toString());
                fragment.emailText.setText(data.get("EmailId").toString());
                fragment.mobileText.setText(data.get("Mobile").toString());
                fragment.pincodeText.setText(data.get("Pincode").toString());
                fragment.cityText.setText(data.get("City").toString());
                fragment.stateText.setText(data.get("State").toString());
                fragment.addressText.setText(data.get("Address").toString());
                fragment.progressBar.setVisibility(View.GONE);
            } else {
                fragment.progressBar.setVisibility(View.GONE);
                Toast.makeText(fragment.l(), "User not found", Toast.LENGTH_SHORT).show();
            }
        }
}
