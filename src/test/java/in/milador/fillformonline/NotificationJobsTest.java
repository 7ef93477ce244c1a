/*
 * Robolectric tests for the app's incoming pushes, token storage, the broadcast opt-in switch and
 * the notifications list. The service helper first checks that the manifest registers a messaging
 * class for the MESSAGING_EVENT action and only then creates it. Each test passes a data map built
 * by push to onMessageReceived and reads back what the shadow NotificationManager holds. The later
 * tests sign in through TestSupport, write to or read the realtime database with rtdb, and poll
 * with await, because listeners and writes do not finish within the click that starts them.
 */
package in.milador.fillformonline;

import static in.milador.fillformonline.TestSupport.await;
import static in.milador.fillformonline.TestSupport.follow;
import static in.milador.fillformonline.TestSupport.prefs;
import static in.milador.fillformonline.TestSupport.rtdb;
import static in.milador.fillformonline.TestSupport.settings;
import static in.milador.fillformonline.TestSupport.signIn;
import static in.milador.fillformonline.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;
import android.widget.Switch;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessagingService;

import in.milador.fillformonline.Navigation.activities.CyberBaseNavActivity;
import in.milador.fillformonline.Navigation.activities.MyFirebaseMessagingService;
import in.milador.fillformonline.Notifications.MyFirebaseIdService;
import in.milador.fillformonline.User.appNotification;
import in.milador.fillformonline.User.app_Login;
import in.milador.fillformonline.User.user_Notification;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.database.FirebaseDatabase;

/** J51 to J55: the pushes the app receives, token sync, the broadcast switch and the notifications screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    /** A messaging service as the manifest registers it for MESSAGING_EVENT, created and started. */
    private static <S extends FirebaseMessagingService> S service(Class<S> type) {
        Context app = RuntimeEnvironment.getApplication();
        // The lookup goes through the package manager, so a class that exists but is not declared
        // for this action in the manifest fails the assertTrue before it is ever created.
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertTrue(found.stream().anyMatch(r -> r.serviceInfo.name.equals(type.getName())));
        // setupService builds the service and runs its onCreate, so the test gets it in the state
        // the system would deliver messages to.
        return Robolectric.setupService(type);
    }

    private static RemoteMessage push(String... entries) {
        Map<String, String> map = new HashMap<>();
        // The arguments are read as key/value pairs, e.g. ("type","toCybers","requestid","req51")
        // gives two entries. An odd count throws on the last key, and a repeated key keeps the
        // later value.
        for (int i = 0; i < entries.length; i += 2) map.put(entries[i], entries[i + 1]);
        return new RemoteMessage(map);
    }

    private static List<Notification> posted(Service service) {
        // Everything posted through this service's manager is returned, so a size check counts
        // every post, including posts from earlier calls in the same test.
        return shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** The topics the messaging stand-in keeps the app subscribed to. */
    private static Set<String> topics() {
        // Before the first subscription there is no stored set, and the empty default makes
        // contains() return false instead of throwing.
        return prefs("com.google.firebase.messaging").getStringSet("topics", Set.of());
    }

    @Test
    public void j51RequestPushShowsANotificationThatOpensTheRequestForACyber() {
        // The message field carries the title and body as JSON, while type and requestid ride
        // alongside it. The notification must show the JSON values, and its tap intent must carry
        // requestid under the extra name reqId.
        MyFirebaseMessagingService service = service(MyFirebaseMessagingService.class);
        service.onMessageReceived(push("from", "server", "message", "{\"title\":\"New request\",\"body\":\"SSC form\"}",
                "type", "toCybers", "requestid", "req51"));
        Notification shown = posted(service).get(0);
        assertEquals("New request", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("SSC form", shown.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(Splash_Welcome.class.getName(), open.getComponent().getClassName());
        assertEquals("req51", open.getStringExtra("reqId"));

        // The splash picks the next screen from the account type stored in myPref. "Cyber" is what
        // sends this tap to CyberBaseNavActivity with the push type and request id passed on.
        service.getSharedPreferences("myPref", 0).edit().putString("type", "Cyber").commit();
        Splash_Welcome splash = Robolectric.buildActivity(Splash_Welcome.class, open).setup().get();
        // A one-element array lets the polling lambda keep the intent it found, because a local
        // captured by a lambda must be effectively final.
        Intent[] next = {null};
        // await polls until the splash has started something, because the splash does not start
        // its next screen within setup().
        await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(CyberBaseNavActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("toCybers", next[0].getStringExtra("type"));
        assertEquals("req51", next[0].getStringExtra("reqId"));
    }

    @Test
    public void j51PushWithoutATypeOrIdStillOpensTheAppWhileBadOrNotificationOnlyPayloadsPostNothing() {
        MyFirebaseMessagingService service = service(MyFirebaseMessagingService.class);
        // With neither type nor requestid, a notification is still posted, and its intent simply
        // lacks those extras.
        service.onMessageReceived(push("message", "{\"title\":\"Hi\",\"body\":\"No type\"}"));
        Intent open = shadowOf(posted(service).get(0).contentIntent).getSavedIntent();
        assertNull(open.getStringExtra("type"));
        service.getSharedPreferences("myPref", 0).edit().putString("type", "Cyber").commit();
        assertEquals(CyberBaseNavActivity.class.getName(), started(Robolectric.buildActivity(Splash_Welcome.class, open).setup().get()));
        // A message field that is not JSON and a notification-only payload (the gcm.notification
        // keys with no message field) must both post nothing, which leaves the count at 1.
        service.onMessageReceived(push("message", "not json"));
        service.onMessageReceived(push("gcm.notification.title", "Only", "gcm.notification.body", "a notification"));
        assertEquals(1, posted(service).size());
    }

    @Test
    public void j52GenericPushesStackAsNotificationsThatOpenLogin() throws Exception {
        // The generic service ignores any message field and posts straight from the notification
        // title and body.
        Notify_FBaseMessagingService service = service(Notify_FBaseMessagingService.class);
        service.onMessageReceived(push("gcm.notification.title", "Results", "gcm.notification.body", "Out today"));
        service.onMessageReceived(push("gcm.notification.title", "Admit card", "gcm.notification.body", "Download it"));
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        assertEquals(2, posted(service).size());
        // Fetching id 2 shows that the notification ids increase with each message, e.g. 1 and
        // then 2, so the second post stacks beside the first instead of replacing it.
        Notification second = shadowOf(manager).getNotification(2);
        assertEquals(app_Login.class.getName(), shadowOf(second.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("Admit card/Download it", second.extras.getString(Notification.EXTRA_TITLE) + "/" + second.extras.getString(Notification.EXTRA_TEXT));
        // The channel named in the notification must have been created, or the post would not show
        // on API 26 and later.
        assertNotNull(manager.getNotificationChannel(second.getChannelId()));
        // Each one opens the app, whichever is tapped first.
        shadowOf(manager).getNotification(1).contentIntent.send();
        // PendingIntent.send throws CanceledException on a cancelled intent, so both sends
        // succeeding shows the second post did not cancel the first one's intent.
        second.contentIntent.send();
    }

    @Test
    public void j53NewTokenIsStoredOnlyWhileSignedIn() {
        MyFirebaseIdService service = service(MyFirebaseIdService.class);
        // Clearing the current user makes the first token arrive while signed out.
        FirebaseAuth.getInstance().currentUser = null;
        service.onNewToken("token-out");
        signIn("uid53");
        service.onNewToken("token-in");
        // The Tokens node holds exactly one child, keyed by uid, so the token received while
        // signed out wrote nothing anywhere under it.
        Map<?, ?> tokens = (Map<?, ?>) rtdb("Tokens");
        assertEquals(1, tokens.size());
        assertEquals("token-in", ((Map<?, ?>) tokens.get("uid53")).get("token"));
    }

    @Test
    public void j54BroadcastSwitchSubscribesShowsTheStoredChoiceAndUnsubscribes() {
        // follow opens the signed-in settings screen, presses its notifications button and returns
        // the activity that button started.
        Switch toggle = ((appNotification) follow(settings("uid54"), R.id.btnUserNotifications)).notifySwitch;
        // With no stored opt-in, the switch settles unchecked.
        await(() -> !toggle.isChecked());
        toggle.performClick();
        // Turning the switch on does two things that finish separately: it stores true under the
        // uid, and it subscribes to the All_Notify topic. Each one is awaited on its own.
        await(() -> Boolean.TRUE.equals(rtdb("Admin/Token/All Notifications/uid54")));
        await(() -> topics().contains("All_Notify"));
        // On return the stored opt-in shows as on.
        Switch again = ((appNotification) follow(settings("uid54"), R.id.btnUserNotifications)).notifySwitch;
        // The "Enabled" toast appears once the reopened screen has read the stored true. The
        // checked state is only asserted after that toast.
        await(() -> "Enabled".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(again.isChecked());
        again.performClick();
        // Turning the switch off removes the uid's node entirely rather than storing false, and
        // the topic is dropped.
        await(() -> rtdb("Admin/Token/All Notifications/uid54") == null);
        await(() -> !topics().contains("All_Notify"));
    }

    @Test
    public void j55NotificationsScreenListsTheUsersNotifications() {
        signIn("uid55");
        // push() adds a child under a generated key, and the screen lists every child under
        // Notification/<uid>.
        FirebaseDatabase.getInstance().getReference("Notification/uid55").push().setValue(Map.of("title", "Doubt answered", "Description", "See the answer"));
        user_Notification screen = Robolectric.buildActivity(user_Notification.class).setup().get();
        ListView list = screen.findViewById(R.id.lv_Notifications);
        await(() -> list.getAdapter().getCount() == 1);
        // Each list item joins the child's title and Description with a newline.
        assertEquals("Doubt answered\nSee the answer", list.getAdapter().getItem(0));
    }

    @Test
    public void j55NotificationsScreenWithNoneOffersHome() {
        signIn("uid55b");
        // A user with no Notification node gets a dialog instead of a list; that dialog is the one
        // checked below.
        Robolectric.buildActivity(user_Notification.class).setup();
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
