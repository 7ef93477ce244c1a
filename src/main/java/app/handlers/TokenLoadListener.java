/*
 * Turns a one-time read of a user's registration record into a push message. onDataChange reads
 * the "Token" child, builds a client with a base address and a converter, and calls
 * sendUserNotification with that token, a fixed title and a body that ends in the activity's
 * cyberName. The reply goes to PushReplyLogger, and a cancelled read is only logged.
 */
package app.handlers;

import android.util.Log;

import in.milador.fillformonline.Navigation.activities.CyberHomeListDetailActivity;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import te.PushReplyLogger;

/**
 * Reads the user's "Token" from User/Registration/{uid} and sends the user a push that the
 * request was accepted.
 */
public final class TokenLoadListener implements ValueEventListener {
    public final CyberHomeListDetailActivity activity;

    public TokenLoadListener(CyberHomeListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        String token = snapshot.child("Token").getValue(String.class);
        // With no token stored there is no device to address, so nothing is built or sent.
        if (token == null) {
            return;
        }
        ve.z_2.b_2 retrofit = new ve.z_2.b_2();
        retrofit.b("https://backend.example/");
        retrofit.c.add(we.a_2.c());
        // Example: with cyberName "A1 Cyber" the body reads "Your request was accepted by A1
        // Cyber".
        retrofit.c().b(ApiInterface.class).sendUserNotification(token, "Request Accepted", "Your request was accepted by " + activity.cyberName).R(new PushReplyLogger());
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        Log.w("TAG", "loadToken:onCancelled", error.toException());
    }
}
