/*
 * Saves each new messaging token, wrapped in a Message, under "Tokens"/<uid> in the Realtime
 * Database when a user is signed in, and drops the token otherwise.
 */
package in.milador.fillformonline.Notifications;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessagingService;

import app.notify.Message;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.google.firebase.auth.FirebaseUser;

public class MyFirebaseIdService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String token) {
        if(FirebaseAuth.getInstance().currentUser!=null) {
            FirebaseUser mFirebaseUser= FirebaseAuth.getInstance().currentUser;

            FirebaseDatabase rootRef=FirebaseDatabase.getInstance();
            DatabaseReference idRef = rootRef.getReference("Tokens");
            Message messageObject = new Message(token);
            // setValue replaces whatever was stored at this user's node, so only the latest token
            // remains there.
            idRef.child(mFirebaseUser.getUid()).setValue(messageObject);
        }
    }
}
