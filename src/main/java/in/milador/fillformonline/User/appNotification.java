/*
 * Lets a signed-in user turn the all-notifications setting on and off. It keeps a per-user flag in
 * Firebase Realtime Database and chains a topic task to match. A live listener on Admin/Token/All
 * Notifications sets the switch's starting state from whether the user's uid key is present. Each
 * tap then writes or removes that key. userId, taken once in the constructor, is the key shared by
 * the reader and both writers, so all three paths must name the same nodes.
 */
package in.milador.fillformonline.User;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.TopicContinuation;

import in.milador.fillformonline.R;

import java.util.Objects;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.google.firebase.auth.FirebaseUser;

public class appNotification extends AppCompatActivity {
    public Switch notifySwitch;
    public String userId;

    /**
     * userId is read when the activity is constructed; requireNonNull throws if FirebaseAuth has no
     * current user, so this screen must only be opened after sign-in.
     */
    public appNotification(){
        FirebaseUser user = FirebaseAuth.getInstance().currentUser;
        userId = Objects.requireNonNull(user).getUid();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_notification_activity);
        notifySwitch = findViewById(R.id.allnotify_switch);

        // The switch is only ever unchecked here: when snapshot.hasChild(userId) is false it is
        // unchecked, otherwise it keeps its layout state and a toast shows.
        FirebaseDatabase.getInstance().getReference().child("Admin").child("Token").child("All Notifications").addValueEventListener(new ValueEventListener() {
            // addValueEventListener keeps this callback registered. It runs once with the current
            // data and again on every later change under All Notifications, including writes made
            // by the click handler below. Each such run with the key present shows the toast
            // again.
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if(snapshot.hasChild(userId)){
                    Toast.makeText(appNotification.this, "Enabled", Toast.LENGTH_SHORT).show();
                }else {
                    notifySwitch.setChecked(false);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Read errors are ignored.
            }
        });

        notifySwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // By the time onClick runs, the Switch has already toggled, so isChecked gives the
                // state the user just chose. Checked stores true under the uid and chains
                // TopicContinuation with 2; unchecked deletes the key and chains it with 3.
                if (notifySwitch.isChecked()){
                    FirebaseDatabase.getInstance().getReference().child("Admin").child("Token").child("All Notifications").child(userId).setValue(true);
                    FirebaseMessaging.getInstance().topicsSubscriberTask.onSuccessTask(new TopicContinuation("All_Notify", 2));
                }else {
                    // Removing the key, rather than writing false, is what makes hasChild return
                    // false in onDataChange, which unchecks the switch on the next snapshot.
                    FirebaseDatabase.getInstance().getReference().child("Admin").child("Token").child("All Notifications").child(userId).removeValue();
                    FirebaseMessaging.getInstance().topicsSubscriberTask.onSuccessTask(new TopicContinuation("All_Notify", 3));


                }


            }
        });
    }


}
