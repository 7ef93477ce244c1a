/*
 * Shows the current user's notifications from the Realtime Database in a ListView, and wires a
 * chats button that opens four contact buttons, plus a bottom bar. The list is filled by a single
 * read: each child becomes one row, the shared adapter is told to redraw, and an empty result
 * opens a dialog. toggleFabs keeps fabsExpanded and the four buttons in step, and shareReferLink
 * hands the referral Task to ShareNotificationListener.
 */
package in.milador.fillformonline.User;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;

import app.handlers2.NotificationBottomNavListener;
import app.handlers2.GmailClickListener;
import app.handlers2.MessengerClickListener;
import app.handlers2.NotificationExitListener;
import app.handlers2.NotificationHelpListener;
import app.handlers2.ReferClickListener;
import app.handlers2.ShareNotificationListener;
import app.handlers2.SmsClickListener;
import app.handlers2.WhatsAppClickListener;

import in.milador.fillformonline.FabHelper;
import in.milador.fillformonline.FormRequest;
import in.milador.fillformonline.R;

import java.util.ArrayList;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;

/**
 * The user's notifications (Notification/<uid>: title and Description of each), with the contact
 * button menu and the legacy bottom bar. With none, a dialog offers Home and Share.
 */
public class user_Notification extends AppCompatActivity {
    public FloatingActionButton chatsFab, whatsAppFab, messengerFab, smsFab, gmailFab;
    /**
     * True while the four contact buttons are shown; it starts false, so the first toggle opens
     * them.
     */
    public Boolean fabsExpanded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_notification_activity);
        // When FormRequest.signedOut returns true, onCreate stops right after setting the layout,
        // so the buttons, bottom bar and list stay unwired.
        if (FormRequest.signedOut(this)) {
            return;
        }
        setTitle("Notifications");
        chatsFab = findViewById(R.id.fab_Chats);
        whatsAppFab = findViewById(R.id.fab_WhatsApp);
        messengerFab = findViewById(R.id.fab_FBMessenger);
        smsFab = findViewById(R.id.fab_TextMsz);
        gmailFab = findViewById(R.id.fab_Gmail);
        // Only the four contact buttons go through FabHelper.init; the chats button is the one
        // that opens and closes them.
        FabHelper.init(whatsAppFab);
        FabHelper.init(messengerFab);
        FabHelper.init(smsFab);
        FabHelper.init(gmailFab);
        chatsFab.setOnClickListener(new NotificationHelpListener(this));
        whatsAppFab.setOnClickListener(new WhatsAppClickListener(this));
        messengerFab.setOnClickListener(new MessengerClickListener(this));
        smsFab.setOnClickListener(new SmsClickListener(this));
        gmailFab.setOnClickListener(new GmailClickListener(this));
        BottomNavigationView bottomNav = findViewById(R.id.bottom_nav_view);
        bottomNav.setOnNavigationItemSelectedListener(new NotificationBottomNavListener(this));

        ArrayList<String> rows = new ArrayList<>();
        // The adapter wraps the rows list itself, so rows added later appear after
        // notifyDataSetChanged without a new adapter.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        ((ListView) findViewById(R.id.lv_Notifications)).setAdapter(adapter);
        // A single-value listener reads Notification/<uid> once, so later changes to that node do
        // not update the open list.
        FirebaseDatabase.getInstance().getReference().child("Notification").child(FirebaseAuth.getInstance().getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot item : snapshot.getChildren()) {
                    // Each row is the title, a line break, then Description. A missing value
                    // becomes the text null through string concatenation; for example, a child
                    // with title Exam and no Description shows Exam above null.
                    rows.add(item.child("title").getValue(String.class) + "\n" + item.child("Description").getValue(String.class));
                }
                adapter.notifyDataSetChanged();
                // The check runs after the loop, so the dialog appears only when the node had no
                // children at all.
                if (rows.isEmpty()) {
                    AlertDialog dialog = new AlertDialog.Builder(user_Notification.this).create();
                    FormRequest.showDialog(dialog, "No Notifications yet", new NotificationExitListener(user_Notification.this, dialog),
                            new ReferClickListener(user_Notification.this));
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /** Opens or closes the four contact buttons. */
    public static void toggleFabs(user_Notification notification) {
        // The requested state is the opposite of the current one, and whatever FabHelper.toggle
        // returns becomes the new fabsExpanded. The loop below follows that stored value, so the
        // flag and the buttons stay in agreement.
        notification.fabsExpanded = FabHelper.toggle(notification.chatsFab, !notification.fabsExpanded);
        for (FloatingActionButton fab : new FloatingActionButton[]{notification.whatsAppFab, notification.messengerFab, notification.smsFab, notification.gmailFab}) {
            if (notification.fabsExpanded) {
                FabHelper.show(fab);
            } else {
                FabHelper.hide(fab);
            }
        }
    }

    /** Shares the referral link through ShareNotificationListener. */
    public void shareReferLink() {
        // Passing the activity scopes the listener to it, so the Tasks API drops the listener if
        // the activity stops before the link is ready.
        FormRequest.referLink(this, "refer").addOnCompleteListener(this, new ShareNotificationListener(this));
    }
}
