package app.listeners;

import android.util.Log;

import in.milador.fillformonline.Navigation.activities.fragment.CyberListFragment;

import java.util.Map;

// Logs the token stored in a user document
public final class TokenLogListener implements n8.h_2 {
    public static final TokenLogListener INSTANCE = new TokenLogListener();

    @Override
    public final void a(Object value, com.google.firebase.firestore.c_2 error) {
        n8.g_2 snapshot = (n8.g_2) value;
        int i = CyberListFragment.NO_FLAGS;

        Map<String, Object> data;
        Object token;
        if (snapshot != null && (data = snapshot.d()) != null) {
            token = data.get("Token");
        } else {
            token = null;
        }
        Log.e("TAG1-----", "setNotificationRequest: " + token);
    }
}
