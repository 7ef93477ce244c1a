package in.milador.fillformonline.Notifications;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessagingService;

import app.notify.Message;

import q7.g_2;
import q7.i;

import com.google.firebase.auth.FirebaseUser;

public class MyFirebaseIdService extends FirebaseMessagingService {

    /**
     * Stores the token under Tokens/<uid> only while a user is signed in. A token that arrives
     * while signed out is ignored.
     */
    @Override
    public final void onNewToken(String token) {
        if(FirebaseAuth.getInstance().currentUser!=null) {
            FirebaseUser mFirebaseUser= FirebaseAuth.getInstance().currentUser;

            i rootRef=i.b();
            g_2 idRef = rootRef.d("Tokens");
            Message messageObject = new Message(token);
            idRef.o(mFirebaseUser.getUid()).s(messageObject);
        }
    }
}
