/*
 * Shows the signed-in user's payment history. It applies the saved language, sends logged-out
 * users to login, and wires the chat buttons and bottom bar. It then streams children of two
 * database paths into a list shown by a RecyclerView. Entries that arrive after the stored history
 * has been read also raise a status-bar notification and a toast. The child listener is attached
 * in onCreate and removed from both paths in onDestroy, and onStart greets the user by stored name
 * or account email.
 */
package in.milador.fillformonline;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;

import app.adapters.JobsAdapter;
import in.milador.fillformonline.Class.class_UserData;
import in.milador.fillformonline.User.app_Login;

import java.util.ArrayList;
import java.util.Locale;
import com.google.firebase.auth.FirebaseUser;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import android.support.v4.media.CommonOutlines;

public class user_Transaction extends AppCompatActivity {
    /**
     * Raw list handed to the adapter in onCreate. Every entry is a class_UserData read from a
     * snapshot, and each add is followed by notifyDataSetChanged.
     */
    public ArrayList transactions;
    public FloatingActionButton chatsFab, whatsAppFab, messengerFab, smsFab, gmailFab;
    /**
     * Boxed Boolean, so the constructor must set it before toggleFabs negates it; a null here
     * would throw when unboxed.
     */
    public Boolean fabsExpanded;
    public TextView loginStatus;

    public DatabaseReference paymentStatusRef, adminPaymentRef;

    public FirebaseAuth auth = FirebaseAuth.getInstance();

    public RecyclerView transactionList;
    public JobsAdapter adapter;
    public FirebaseDatabase firebaseDatabase;
    public ChildEventListener valueListener;
    /**
     * Stays false until the one-time read on the admin path completes. Until then, added children
     * only fill the list and raise no notification.
     */
    public boolean historyLoaded;

    /**
     * Field initializers, including the FirebaseAuth instance, run before this body, so auth is
     * already set when currentUser is checked.
     */
    public user_Transaction() {
        // No user is signed in yet when the activity is opened logged out
        if (auth.currentUser != null) {
            auth.currentUser.getUid();
        }
        fabsExpanded = false;
    }

    /**
     * Posts one notification with the fixed id 999 on channel "n". Because the id never changes, a
     * new payment replaces the previous notification instead of stacking beside it.
     */
    public static void showNotification(user_Transaction transaction) {
        // Oreo requires to set up a notification channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            CharSequence name = "n";

            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            // Create a notification channel.
            NotificationChannel channel = new NotificationChannel("n", name, importance);

            // Register the notification channel with the system.
            NotificationManager notificationManager = transaction.getSystemService(NotificationManager.class);
            // Creating a channel whose id already exists does not add a second one, so calling
            // this for every payment still leaves a single channel.
            notificationManager.createNotificationChannel(channel);
        }

        // Prepare the notification builder
        NotificationCompat.Builder nb = new NotificationCompat.Builder(transaction, "n");
        nb.setContentText("Fill Form Online");
        nb.mNotification.icon = R.drawable.ffolight;
        nb.setAutoCancel(true);
        nb.setContentText("New transaction Request Recieved");


        NotificationManagerCompat nmc = new NotificationManagerCompat(transaction);

        // Finally, notify the notification to user
        Notification notification = nb.build();
        // When the extras request the side channel, the notification is queued as a NotifyTask on
        // the shared side-channel manager and any system copy with id 999 is cancelled. Otherwise
        // it is posted directly with a null tag.
        boolean useSideChannel = notification.extras != null && notification.extras.getBoolean("android.support.useSideChannel");
        if (useSideChannel) {
            String packageName = transaction.getPackageName();
            NotificationManagerCompat.NotifyTask task = new NotificationManagerCompat.NotifyTask(packageName, notification);
            // The manager is created lazily under the shared lock so concurrent callers build only
            // one. It is given the application context, so it does not hold on to this activity.
            synchronized (NotificationManagerCompat.sLock) {
                if (NotificationManagerCompat.sSideChannelManager == null) {
                    NotificationManagerCompat.sSideChannelManager = new NotificationManagerCompat.SideChannelManager(transaction.getApplicationContext());
                }
                NotificationManagerCompat.sSideChannelManager.mHandler.obtainMessage(0, task).sendToTarget();
            }
            nmc.mNotificationManager.cancel(null, 999);
        } else {
            nmc.mNotificationManager.notify(null, 999, notification);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_transaction_activity);

        // The language saved under MyLanguage, empty when never set, is turned into a Locale and
        // pushed into the base context's resources. The same value is then written back with
        // apply, which saves asynchronously.
        SharedPreferences preferences = getSharedPreferences("LanguageSettings", MODE_PRIVATE);
        String language = preferences.getString("MyLanguage", "");

        Locale locale = CommonOutlines.newLocale(language);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        preferences = getSharedPreferences("LanguageSettings", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("MyLanguage", language);
        editor.apply();

        if (FirebaseAuth.getInstance().currentUser == null) {
            startActivity(new Intent(user_Transaction.this, app_Login.class));
            finish();
        }
        chatsFab = findViewById(R.id.fab_Chats);
        whatsAppFab = findViewById(R.id.fab_WhatsApp);
        messengerFab = findViewById(R.id.fab_FBMessenger);
        smsFab = findViewById(R.id.fab_TextMsz);
        gmailFab = findViewById(R.id.fab_Gmail);
        FabHelper.init(whatsAppFab);
        FabHelper.init(messengerFab);
        FabHelper.init(smsFab);
        FabHelper.init(gmailFab);
        BottomNavigationView navigation = findViewById(R.id.bottom_nav_view);

        chatsFab.setOnClickListener(new UserTransactionClickListener(this));
        whatsAppFab.setOnClickListener(new UserWhatsappClickListener(this));
        messengerFab.setOnClickListener(new UserMessengerClickListener(this));
        smsFab.setOnClickListener(new SmsShareClickListener(this));
        gmailFab.setOnClickListener(new GmailShareClickListener(this));
        // The Profile item is selected before the listener is attached, so this preselection does
        // not reach BottomNavListener and start another screen.
        navigation.setSelectedItemId(R.id.action_Profile);
        navigation.setOnNavigationItemSelectedListener(new BottomNavListener(this));
        transactionList = findViewById(R.id.recyclerview);
        firebaseDatabase = FirebaseDatabase.getInstance();
        // Both paths are fed to the same child listener, so payments from either one end up in the
        // one list and one adapter.
        paymentStatusRef = firebaseDatabase.getReference().child("Payment Status");
        adminPaymentRef = firebaseDatabase.getReference().child("Admin").child("Payment Status");

        transactions = new ArrayList<>();
        transactionList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JobsAdapter(user_Transaction.this, transactions);
        transactionList.setAdapter(adapter);

        valueListener = new ChildEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }

            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // Only a child with nested fields is deserialized as a payment. A plain leaf value
                // means there is no payment record, so the user is told to pay first and the
                // screen closes.
                if (dataSnapshot.hasChildren()) {
                    class_UserData c = dataSnapshot.getValue(class_UserData.class);
                    transactions.add(c);

                    // A full refresh after each add rebinds every row, not just the new one; with
                    // n payments already loaded, this redraws n+1 items.
                    adapter.notifyDataSetChanged();
                    if (historyLoaded) {
                        showNotification(user_Transaction.this);
                        Toast.makeText(user_Transaction.this, "Payment History Updated", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(user_Transaction.this, "Please Make your First Payment", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot) {

            }
        };

        paymentStatusRef.addChildEventListener(valueListener);
        adminPaymentRef.addChildEventListener(valueListener);
        // The listeners report the stored payments first; this one-time read comes after them, so
        // only payments added later count as new.
        adminPaymentRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                historyLoaded = true;
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing from both references matches the two registrations in onCreate. Without this,
        // the listener would keep the destroyed activity referenced and keep adding to its list.
        paymentStatusRef.removeEventListener(valueListener);
        adminPaymentRef.removeEventListener(valueListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        loginStatus = findViewById(R.id.loginstatus);
        FirebaseUser user = auth.currentUser;
        SharedPreferences preferences = getSharedPreferences("register", MODE_PRIVATE);
        String myusername = preferences.getString("Name", "");
        String myemail = preferences.getString("EMail", "");
        String currentemail = user.getEmail();
        final String username = user.getEmail();
        // The stored name is used only when the stored EMail matches the signed-in account;
        // otherwise the account email is shown. When nothing is stored, the empty default never
        // matches, so a fresh device greets with "Hi," followed by the account email.
        if (!myemail.equals(currentemail)) {
            myusername = username;
        }
        loginStatus.setText("Hi," + myusername);
    }

    public static void toggleFabs(user_Transaction transaction) {
        // FabHelper.toggle receives the requested new state, and its return value becomes the
        // stored state. That stored state then decides whether the four buttons below are shown or
        // hidden.
        transaction.fabsExpanded = FabHelper.toggle(transaction.chatsFab, !transaction.fabsExpanded);

        if (transaction.fabsExpanded) {
            FabHelper.show(transaction.whatsAppFab);
            FabHelper.show(transaction.messengerFab);
            FabHelper.show(transaction.smsFab);
            FabHelper.show(transaction.gmailFab);
        } else {
            FabHelper.hide(transaction.whatsAppFab);
            FabHelper.hide(transaction.messengerFab);
            FabHelper.hide(transaction.smsFab);
            FabHelper.hide(transaction.gmailFab);
        }
    }
}
