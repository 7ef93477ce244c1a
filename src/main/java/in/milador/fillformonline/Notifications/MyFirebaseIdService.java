package in.milador.fillformonline.Notifications;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessagingService;

import app.notify.Message;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import x6.k_2;

public class MyFirebaseIdService extends FirebaseMessagingService {

    /**
     * Stores the token under Tokens/<uid> only while a user is signed in. A token that arrives
     * while signed out is ignored.
     */
    @Override
    public final void f(String token) {
        if(FirebaseAuth.getInstance().f!=null) {
            k_2 mFirebaseUser= FirebaseAuth.getInstance().f;

            FirebaseDatabase rootRef=FirebaseDatabase.getInstance();
            DatabaseReference idRef = rootRef.getReference("Tokens");
            Message messageObject = new Message(token);
            idRef.child(mFirebaseUser.g0()).setValue(messageObject);
        }
    }
}
