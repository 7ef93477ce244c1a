/*
 * Helpers shared by the job tests for waiting on asynchronous work, setting the signed-in user and
 * reading back stored state. await is the core: it idles Robolectric's main looper and polls a
 * condition until a deadline, and rtdb, doc, started and next are all built on it. prefs opens the
 * same private preferences the activities use, and signIn sets the current user on FirebaseAuth
 * directly. shell combines servers, preferences and await to return a shell that already shows its
 * blocking activation dialog.
 */
package in.milador.fillformonline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import in.milador.fillformonline.LandingPage.landing_Page;
import in.milador.fillformonline.Navigation.activities.BaseNavActivity;
import in.milador.fillformonline.User.user_Settings;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;

/** Shared test helpers: waiting for async work, signing in, reading the stores back as the app does. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Idles the main looper until the condition holds (the HTTP work runs on other threads), up to 10 s. */
    public static void await(BooleanSupplier condition) {
        // The deadline is wall-clock time 10,000 ms ahead; each pass idles, checks, then sleeps 20
        // ms, so a condition that is already true returns after one idle with no sleep.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs queued main-thread work first, so callbacks posted from other threads are
            // delivered before the condition is checked.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the replacement servers once in this JVM. */
    public static void servers() {
        try {
            // When the fillform.hosts system property is set, nothing is started; otherwise the
            // servers are started with 0 as the argument.
            if (System.getProperty("fillform.hosts") == null) servers.LocalServers.start(0);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Makes uid (email uid@mail.example) the signed-in user. */
    public static void signIn(String uid) {
        FirebaseAuth.getInstance().currentUser = new FirebaseUser(uid, uid + "@mail.example");
    }

    public static SharedPreferences prefs(String name) {
        // Mode 0 is MODE_PRIVATE, the mode the app reads its own preferences with.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    /** A Realtime Database value read once, as the app reads it. */
    public static Object rtdb(String path) {
        // Slot 0 holds the value and slot 1 becomes non-null only when onDataChange runs, so a
        // stored null is told apart from no answer yet; onCancelled leaves slot 1 null and the
        // wait ends in a timeout.
        Object[] value = {null, null};
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
                value[1] = true;
            }

            public void onCancelled(DatabaseError error) {
            }
        });
        await(() -> value[1] != null);
        return value[0];
    }

    /** A Firestore document's fields, or null. */
    public static Map<String, Object> doc(String collection, String id) {
        Task<DocumentSnapshot> task = FirebaseFirestore.getInstance().collection(collection).document(id).get();
        // A task that fails never becomes successful, so a failed read ends in the timeout rather
        // than an exception here.
        await(task::isSuccessful);
        return task.getResult().getData();
    }

    /** The class name of the activity started last, once one is; it is taken off the list. */
    public static String started(Activity a) {
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from the list, so successive calls return
        // successive starts.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** The legacy home of a signed-in user, as app_Login opens it. */
    public static landing_Page home(String uid) {
        signIn(uid);
        return Robolectric.buildActivity(landing_Page.class).setup().get();
    }

    /** The legacy settings, from the home's bottom bar. */
    public static user_Settings settings(String uid) {
        landing_Page home = home(uid);
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.action_Settings);
        return next(home);
    }

    /** Clicks the view and starts the screen the click opened, with the intent it was given. */
    public static <T extends Activity> T follow(Activity from, int id) {
        from.findViewById(id).performClick();
        return next(from);
    }

    /** Starts the screen the activity opened last, with the intent it was given. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The class comes from the intent's component; the cast is unchecked, so a wrong T
            // only fails where the caller uses the result.
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown dialog holding the view id. */
    public static Dialog dialogWith(int id) {
        // Dialogs that were shown and later dismissed are skipped; the first showing match in
        // shown order wins, and null means none.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    /** The rows of a list (the RecyclerView stand-in stacks them in its one child). */
    public static ViewGroup rows(Activity a, int list) {
        // The first child of the list view is taken as the container whose children are the rows.
        return (ViewGroup) ((ViewGroup) a.findViewById(list)).getChildAt(0);
    }

    /** A user or cyber shell with the servers running, behind its activation dialog, on the tab (0: the first). */
    public static <T extends Activity> T shell(Class<T> type, int tab, Intent intent) {
        servers();
        // firstStart false keeps the first-run dialogs away, so the only non-cancelable dialog is
        // the activation one.
        prefs("prefs").edit().putBoolean("firstStart", false).commit();
        T shell = Robolectric.buildActivity(type, intent).setup().get();
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && !shadowOf(d).isCancelable()));
        // tab is a menu item id, and 0 keeps the default tab; BaseNavActivity uses its own bar id
        // and every other type uses the cyber bar id.
        if (tab != 0) ((BottomNavigationView) shell.findViewById(type == BaseNavActivity.class ? R.id.bottomNavigationView
                : R.id.cyberbottomNavigationView)).setSelectedItemId(tab);
        // Idles once so the tab selection takes effect before the shell is returned.
        ShadowLooper.idleMainLooper();
        return shell;
    }
}
