/*
 * Robolectric tests that drive the account screens against the local servers started once for the
 * class. They cover registering users and cyber accounts, logging in, resetting a password,
 * logging out, deleting an account and the settings tab. Each test builds an activity, fills its
 * EditTexts by id, clicks the real button, then polls with await until a realtime database path,
 * Firestore document, preference, toast or recorded server row holds the expected value. Several
 * tests also flatten the stored data or the log to check that the password never appears there.
 */
package in.milador.fillformonline;

import static in.milador.fillformonline.TestSupport.await;
import static in.milador.fillformonline.TestSupport.dialogWith;
import static in.milador.fillformonline.TestSupport.doc;
import static in.milador.fillformonline.TestSupport.prefs;
import static in.milador.fillformonline.TestSupport.rtdb;
import static in.milador.fillformonline.TestSupport.servers;
import static in.milador.fillformonline.TestSupport.shell;
import static in.milador.fillformonline.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import in.milador.fillformonline.Class.class_User;
import in.milador.fillformonline.Navigation.activities.BaseNavActivity;
import in.milador.fillformonline.Navigation.activities.CyberBaseNavActivity;
import in.milador.fillformonline.User.app_ForgetPassword;
import in.milador.fillformonline.User.app_Login;
import in.milador.fillformonline.User.app_Register;
import in.milador.fillformonline.LandingPage.landing_Page;

import java.security.Permission;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import com.google.firebase.database.FirebaseDatabase;

/** J7-J14: register, log in, forgot password, log out, delete account, settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Field ids in the order the values are given to fill and send. send chooses its button by
     * comparing this exact array reference with REGISTER.
     */
    static final int[] REGISTER = {R.id.etRegisterFullName, R.id.etRegisterMobile, R.id.etRegisterEmail, R.id.etRegisterPassword};
    static final int[] LOGIN = {R.id.etLoginEmail, R.id.etLoginPassword};
    /**
     * Positions match the eight cyber values in j9: name, mobile, email, password, city, state,
     * pincode, address.
     */
    static final int[] CYBER = {R.id.name_input, R.id.mobile_input, R.id.email_input, R.id.password_input,
            R.id.city_input, R.id.state_input, R.id.pincode_input, R.id.address_input};

    @BeforeClass
    public static void start() {
        // Started once for the whole class, so all tests share one set of servers. Each test uses
        // its own email address, which keeps the rows filtered by address apart.
        servers();
    }

    static void fill(Activity a, int[] ids, String... values) {
        // Values are matched to ids by position. Passing fewer values than ids throws
        // ArrayIndexOutOfBoundsException.
        for (int n = 0; n < ids.length; n++) ((EditText) a.findViewById(ids[n])).setText(values[n]);
    }

    /** Fills the form, clicks, and returns the message RegisterLogin shows (its shared toast text) once set. */
    static String send(RegisterLogin login, int[] ids, String... values) {
        // Cleared first so the await below waits for this click's message and not one left over
        // from the previous call.
        login.messageView.setText("");
        fill(login, ids, values);
        // Identity check: only the REGISTER array itself selects the register submit button. Any
        // other array, LOGIN included, clicks btnLogin.
        login.findViewById(ids == REGISTER ? R.id.btnRegisterSubmit : R.id.btnLogin).performClick();
        await(() -> login.messageView.length() > 0);
        return login.messageView.getText().toString();
    }

    /** A new account, signed in; returns its uid. */
    static String account(String email, String password) {
        // The returned task is not awaited and getUid is read at once. The helper therefore relies
        // on the test auth backend finishing the sign-up before the call returns, which leaves the
        // new account signed in.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password);
        return FirebaseAuth.getInstance().getUid();
    }

    static void userDoc(String uid, String type, String password) {
        Map<String, Object> doc = new HashMap<>();
        // Every profile field is the placeholder x. Only Type and Password differ between callers,
        // and Type decides whether the cyber login accepts the account, as j10 shows.
        for (String key : new String[]{"Name", "Mobile", "EmailId", "City", "State", "Pincode", "Address"}) doc.put(key, "x");
        doc.put("Type", type);
        doc.put("Password", password);
        FirebaseFirestore.getInstance().collection("User").document(uid).set(doc);
    }

    /** The shell on a tab, once the tab's view is there. */
    static Activity tab(Class<? extends Activity> type, int tab, int view) {
        Activity shell = shell(type, tab, null);
        // The tab's fragment attaches later than the activity, so findViewById is polled until the
        // given view appears.
        await(() -> shell.findViewById(view) != null);
        return shell;
    }

    static AlertDialog clickForDialog(Activity a, int id) {
        a.findViewById(id).performClick();
        // Takes the newest dialog seen, so the click must be the one that opens it. A click that
        // opens nothing returns an older dialog or null, and a dialog of another kind throws
        // ClassCastException.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void j7RegisterUserStoresAccountAndSwitchesToLogin() {
        // setup takes the activity through create, start and resume so its views exist before fill
        // runs.
        RegisterLogin login = Robolectric.buildActivity(RegisterLogin.class).setup().get();
        fill(login, REGISTER, "Asha Rao", "9876543210", "j7@mail.example", "secret7");
        login.submitButton.performClick();
        // Registration finishes asynchronously, so the toast is polled rather than checked once.
        await(() -> ShadowToast.showedToast("Registered Successfully, Please Login"));
        // Signing in with the new credentials proves the auth account exists, and it sets the uid
        // used in the lines below.
        assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword("j7@mail.example", "secret7").isSuccessful());
        String uid = FirebaseAuth.getInstance().getUid();
        await(() -> rtdb("Admin/UserRegister/" + uid) != null);
        Map<?, ?> user = (Map<?, ?>) rtdb("Admin/UserRegister/" + uid);
        assertEquals("Asha Rao", user.get("name"));
        assertEquals("9876543210", user.get("phoneno"));
        // The server row for this address arrives separately from the database write, so it gets
        // its own wait.
        await(() -> servers.LocalServers.rows.stream().anyMatch(r -> "j7@mail.example".equals(r.get("EmailId"))));
        // Only the sign-in service holds the password.
        assertFalse((rtdb("User") + "" + rtdb("Admin") + servers.LocalServers.rows).contains("secret7"));
        // On success the screen swaps its layouts in place, showing login and hiding register.
        assertEquals(View.VISIBLE, login.loginLayout.getVisibility());
        assertEquals(View.GONE, login.registerLayout.getVisibility());
    }

    @Test
    public void j7RegisterFormRejectsBadInputAndTakenEmail() {
        account("taken@mail.example", "secret7");
        RegisterLogin login = Robolectric.buildActivity(RegisterLogin.class).setup().get();
        // Each case leaves the other fields valid so that only one rule can fail. For example, the
        // three-letter password fails the six-character minimum, and "98765" fails the mobile
        // check. The expected strings include their literal quote marks.
        assertEquals("\"Please Fill all Columns \"", send(login, REGISTER, "Asha", "", "a@mail.example", "secret7"));
        assertEquals("\" Please Enter minimum 6 characters in Password \"", send(login, REGISTER, "Asha", "9876543210", "a@mail.example", "abc"));
        assertEquals("\" Please Enter Correct Mobile NO \"", send(login, REGISTER, "Asha", "98765", "a@mail.example", "secret7"));
        assertEquals("\"Please Enter Correct Email id\"", send(login, REGISTER, "Asha", "9876543210", "a@mail", "secret7"));
        assertEquals("\"Please Enter Correct Phone no\"", send(login, REGISTER, "Asha", "98765-abcde", "a@mail.example", "secret7"));
        // The taken address was created by account at the start, so every local check passes and
        // the rejection comes back from sign-up.
        assertEquals("Email-ID Already Registered,Please Login", send(login, REGISTER, "Asha", "9876543210", "taken@mail.example", "secret7"));
    }

    @Test
    public void j8LoginUserStoresSessionAndOpensUserShell() {
        String uid = account("j8@mail.example", "secret8");
        // The login reads this Admin/UserRegister record. Without it the login ends in "No User
        // found", as the next test shows.
        FirebaseDatabase.getInstance().getReference().child("Admin").child("UserRegister").child(uid).setValue(new class_User("t", "Asha", "9876543210", "j8@mail.example", "tok", "secret8", uid));
        // Signed out so the login screen shows its form instead of passing straight on.
        FirebaseAuth.getInstance().signOut();
        RegisterLogin login = Robolectric.buildActivity(RegisterLogin.class).setup().get();
        fill(login, LOGIN, "j8@mail.example", "secret8");
        login.loginButton.performClick();
        assertEquals(BaseNavActivity.class.getName(), started(login));
        assertEquals("User", prefs("myPref").getString("type", ""));
        // Before this login only the realtime database held a record, so the Student document was
        // written by the login itself.
        assertEquals("Student", doc("User", uid).get("Type"));
        assertEquals("Asha", rtdb("User/Login/" + uid + "/Name"));
        await(() -> servers.LocalServers.rows.stream().anyMatch(r -> "j8@mail.example".equals(r.get("EmailId"))));
        assertFalse((rtdb("User/Login") + "" + rtdb("Admin/Login Status") + servers.LocalServers.rows).contains("secret8"));
        // With a session stored, the login screen passes straight on.
        assertEquals(BaseNavActivity.class.getName(), started(Robolectric.buildActivity(RegisterLogin.class).setup().get()));
    }

    @Test
    public void j8LoginRejectsBadInputWrongPasswordAndMissingRecord() {
        account("norecord@mail.example", "secret8");
        FirebaseAuth.getInstance().signOut();
        RegisterLogin login = Robolectric.buildActivity(RegisterLogin.class).setup().get();
        assertEquals("\" Please Enter Email and Password \"", send(login, LOGIN, "", "secret8"));
        assertEquals("\" Please Enter Correct Email Id\"", send(login, LOGIN, "norecord", "secret8"));
        assertEquals("\" Please Enter Password more than 5 digits\"", send(login, LOGIN, "norecord@mail.example", "abc"));
        // wrong88 is long enough to pass the local length check, so its rejection comes from the
        // sign-in service.
        assertEquals("\" Login Failed, Incorrect Email ID or Password \"", send(login, LOGIN, "norecord@mail.example", "wrong88"));
        fill(login, LOGIN, "norecord@mail.example", "secret8");
        login.loginButton.performClick();
        // With the right password the sign-in succeeds, but no Admin/UserRegister record exists.
        // The screen reports this and leaves no one signed in, as the null currentUser and the
        // absence of a started screen confirm.
        await(() -> "No User found".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(FirebaseAuth.getInstance().currentUser);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void j7j8LegacyRegisterThenLoginOpensLanding() {
        Activity reg = Robolectric.buildActivity(app_Register.class).setup().get();
        fill(reg, REGISTER, "Ravi Kumar", "9123456780", "legacy@mail.example", "secret78");
        reg.findViewById(R.id.btnRegisterSubmit).performClick();
        // The legacy register screen moves straight to app_Login and saves the name in the
        // register preferences.
        assertEquals(app_Login.class.getName(), started(reg));
        assertEquals("Ravi Kumar", prefs("register").getString("Name", ""));
        Activity login = Robolectric.buildActivity(app_Login.class).setup().get();
        fill(login, LOGIN, "legacy@mail.example", "secret78");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(landing_Page.class.getName(), started(login));
        assertFalse(prefs("myPref").getString("session_email", "").isEmpty());
        // Registering and logging in each leave a row for this address, so the wait is for exactly
        // two.
        await(() -> servers.LocalServers.rows.stream().filter(r -> "legacy@mail.example".equals(r.get("EmailId"))).count() == 2);
        assertFalse((rtdb("User") + "" + rtdb("Admin") + servers.LocalServers.rows).contains("secret78"));
    }

    @Test
    public void j9RegisterCyberCreatesCyberRecordAndOpensCyberLogin() {
        Activity reg = Robolectric.buildActivity(CyberRegisterActivity.class).setup().get();
        fill(reg, CYBER, "Net Point", "9876543210", "j9@mail.example", "secret9", "Pune", "MH", "411001", "1 Main Road");
        reg.findViewById(R.id.register_btn).performClick();
        assertEquals(CyberLoginActivity.class.getName(), started(reg));
        // Signing in sets the uid used to fetch the User document that the register screen wrote.
        FirebaseAuth.getInstance().signInWithEmailAndPassword("j9@mail.example", "secret9");
        Map<String, Object> cyber = doc("User", FirebaseAuth.getInstance().getUid());
        assertEquals("Cyber", cyber.get("Type"));
        assertEquals("411001", cyber.get("Pincode"));
        // A missing field or a taken email registers nothing.
        Activity again = Robolectric.buildActivity(CyberRegisterActivity.class).setup().get();
        // The seventh value, the pincode, is empty, so the local fill check stops the form before
        // any sign-up.
        fill(again, CYBER, "Net Point", "9876543210", "j9@mail.example", "secret9", "Pune", "MH", "", "1 Main Road");
        again.findViewById(R.id.register_btn).performClick();
        assertEquals("Please Fill all Columns", ShadowToast.getTextOfLatestToast());
        ((EditText) again.findViewById(R.id.pincode_input)).setText("411001");
        // With the pincode filled, the same address reaches sign-up. It is refused as already in
        // use because the first registration created it.
        again.findViewById(R.id.register_btn).performClick();
        await(() -> ShadowToast.getTextOfLatestToast().contains("already in use"));
    }

    @Test
    public void j10LoginCyberOpensCyberShellAndRefusesOtherAccounts() {
        // Each account call leaves its account signed in, so one sign-out after the three is
        // enough before the login screen is tested.
        userDoc(account("j10@mail.example", "secret10"), "Cyber", "secret10");
        userDoc(account("student10@mail.example", "secret10"), "Student", "secret10");
        account("unknown10@mail.example", "secret10");
        FirebaseAuth.getInstance().signOut();
        CyberLoginActivity login = Robolectric.buildActivity(CyberLoginActivity.class).setup().get();
        for (String email : new String[]{"student10@mail.example", "unknown10@mail.example"}) {
            // Reset so the await cannot be satisfied by the toast from the previous address.
            ShadowToast.reset();
            fill(login, new int[]{R.id.email_input, R.id.password_input}, email, "secret10");
            login.findViewById(R.id.login_btn).performClick();
            // A Student document and an account with no document are both refused, and in both
            // cases no one is left signed in.
            await(() -> "Not a cyber account.".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(FirebaseAuth.getInstance().currentUser);
        }
        fill(login, new int[]{R.id.email_input, R.id.password_input}, "j10@mail.example", "secret10");
        login.findViewById(R.id.login_btn).performClick();
        assertEquals(CyberBaseNavActivity.class.getName(), started(login));
        assertEquals("Cyber", prefs("myPref").getString("type", ""));
    }

    @Test
    public void j11ForgotPasswordSendsResetAndOffersLogin() {
        account("j11@mail.example", "secret11");
        FirebaseAuth.getInstance().signOut();
        // A saved register record for the address is seeded. The empty-field toast that follows
        // shows the email box does not start filled from it.
        prefs("register").edit().putString("Name", "Asha").putString("EMail", "j11@mail.example").commit();
        app_ForgetPassword forgot = Robolectric.buildActivity(app_ForgetPassword.class).setup().get();
        forgot.resetButton.performClick();
        assertEquals("Please Enter Email ID", ShadowToast.getTextOfLatestToast());
        forgot.emailField.setText("nobody@mail.example");
        forgot.resetButton.performClick();
        // An unregistered address is refused before any reset is sent.
        await(() -> ShadowToast.getTextOfLatestToast().startsWith("Email ID Not Registered"));
        forgot.emailField.setText("j11@mail.example");
        forgot.resetButton.performClick();
        // On success a dialog holding tapLogin appears. dialogWith finds it by that view id, and
        // tapping it starts app_Login.
        await(() -> dialogWith(R.id.tapLogin) != null);
        dialogWith(R.id.tapLogin).findViewById(R.id.tapLogin).performClick();
        assertEquals(app_Login.class.getName(), started(forgot));
    }

    @Test
    public void j12LogoutClearsSessionAndOpensLoginAndTheNextLoginStays() {
        String uid = account("j12@mail.example", "secret12");
        userDoc(uid, "Student", "secret12");
        // type and session_email stand for a stored session. The sign-out must clear every key, as
        // the isEmpty check below requires.
        prefs("myPref").edit().putString("type", "User").putString("session_email", "DemoUser").commit();
        Activity shell = tab(BaseNavActivity.class, R.id.action_Settings, R.id.btnUserSignOut);
        shell.findViewById(R.id.btnUserSignOut).performClick();
        // Sign-out asks for confirmation in a dialog, and ok_btn confirms it.
        dialogWith(R.id.ok_btn).findViewById(R.id.ok_btn).performClick();
        await(() -> FirebaseAuth.getInstance().currentUser == null);
        assertEquals(RegisterLogin.class.getName(), started(shell));
        assertTrue(prefs("myPref").getAll().isEmpty());
        assertEquals("You are Logged Out", ShadowToast.getTextOfLatestToast());
        // Logging in again writes User/<uid>; the sign-out acted once and leaves the new session alone.
        FirebaseDatabase.getInstance().getReference().child("Admin").child("UserRegister").child(uid).setValue(new class_User("t", "Asha", "98", "j12@mail.example", "tok", "secret12", uid));
        RegisterLogin login = Robolectric.buildActivity(RegisterLogin.class).setup().get();
        fill(login, LOGIN, "j12@mail.example", "secret12");
        login.loginButton.performClick();
        assertEquals(BaseNavActivity.class.getName(), started(login));
        // The name comes from the record written above and is copied into User/<uid> by this
        // login. It is awaited because the copy is asynchronous.
        await(() -> "Asha".equals(doc("User", uid).get("Name")));
        assertEquals(uid, FirebaseAuth.getInstance().getUid());
        assertEquals("User", prefs("myPref").getString("type", ""));
    }

    @Test
    public void j13DeleteAccountRemovesLoginAndRecord() {
        String uid = account("j13@mail.example", "secret13");
        userDoc(uid, "Student", "secret13");
        Activity shell = tab(BaseNavActivity.class, R.id.action_Settings, R.id.btnUserSignOut);
        // The delete button opens an AlertDialog, and its positive button confirms the deletion.
        clickForDialog(shell, R.id.btnUserDelete).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals(RegisterLogin.class.getName(), started(shell));
        assertEquals("User Deleted", ShadowToast.getTextOfLatestToast());
        // The Firestore record is gone and the credentials no longer sign in, so both the record
        // and the auth account were removed.
        assertNull(doc("User", uid));
        assertFalse(FirebaseAuth.getInstance().signInWithEmailAndPassword("j13@mail.example", "secret13").isSuccessful());
        // ShadowLog holds every line logged so far, so no message written during the deletion may
        // contain the password.
        assertFalse(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("secret13")));
    }

    @Test
    public void j12j13CyberProfileLogsOutAndDeletesAccount() {
        String first = account("cyber12@mail.example", "secret12");
        userDoc(first, "Cyber", "secret12");
        // The cyber profile tab is ready once delete_account is present, and both the logout image
        // and the delete button are on it.
        Activity shell = tab(CyberBaseNavActivity.class, R.id.action_Cyber_Profile, R.id.delete_account);
        shell.findViewById(R.id.logout_img).performClick();
        dialogWith(R.id.ok_btn).findViewById(R.id.ok_btn).performClick();
        // This is checked with no await, so the cyber logout must have signed out by the time the
        // click returns.
        assertNull(FirebaseAuth.getInstance().currentUser);
        assertEquals(RegisterLogin.class.getName(), started(shell));

        // A second cyber account is needed because the first was signed out. account leaves this
        // one signed in.
        String second = account("cyber13@mail.example", "secret13");
        userDoc(second, "Cyber", "secret13");
        Activity other = tab(CyberBaseNavActivity.class, R.id.action_Cyber_Profile, R.id.delete_account);
        clickForDialog(other, R.id.delete_account).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals(RegisterLogin.class.getName(), started(other));
        assertNull(doc("User", second));
        assertFalse(FirebaseAuth.getInstance().signInWithEmailAndPassword("cyber13@mail.example", "secret13").isSuccessful());
        assertFalse(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("secret13")));
    }

    @Test
    public void j14SettingsSwapsInProfileAndHomeChangesLanguageAndClosesTheApp() {
        account("j14@mail.example", "secret14");
        prefs("LanguageSettings").edit().putString("MyLanguage", "en").commit();
        Activity shell = tab(BaseNavActivity.class, R.id.action_Settings, R.id.btnUserSignOut);
        // The Profile and Home cards show their fragment in place of the settings.
        int[][] swaps = {{R.id.btnUserProfile, R.id.cvMath2}, {R.id.btnUserhome, R.id.cv_govt}};
        for (int[] swap : swaps) {
            shell.findViewById(swap[0]).performClick();
            await(() -> shell.findViewById(swap[1]) != null);
            // The settings view is gone, so the fragment replaced the settings instead of opening
            // on top of them.
            assertNull(shell.findViewById(R.id.btnUserSignOut));
            BottomNavigationView nav = shell.findViewById(R.id.bottomNavigationView);
            nav.setSelectedItemId(R.id.action_Profile);
            // Moving to another item and back reloads the settings tab, ready for the next card.
            nav.setSelectedItemId(R.id.action_Settings);
            await(() -> shell.findViewById(R.id.btnUserSignOut) != null);
        }
        shell.findViewById(R.id.btnUserLanguage).performClick();
        Dialog lang = dialogWith(R.id.rbPoPHindi);
        // The title reflects the en value seeded into LanguageSettings before the shell opened.
        assertEquals("Curently Language mode is:English", ((TextView) lang.findViewById(R.id.title)).getText().toString());
        lang.findViewById(R.id.rbPoPHindi).performClick();
        // Choosing the Hindi button saves hi at once, before the dialog's OK is tapped.
        assertEquals("hi", prefs("LanguageSettings").getString("MyLanguage", ""));
        lang.findViewById(R.id.tapOk).performClick();
        assertEquals("Language changed to Hindi", ShadowToast.getTextOfLatestToast());

        AlertDialog close = clickForDialog(shell, R.id.btnUserCloseApp);
        assertEquals("Are you want to close this application?", ((TextView) close.findViewById(android.R.id.message)).getText().toString());
        // Closing the app ends in System.exit. This security manager turns that call into a
        // SecurityException carrying the status, and it allows every other permission so the test
        // runner keeps working.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            close.getButton(Dialog.BUTTON_POSITIVE).performClick();
            // Runs any main-thread work the click posted, so a posted exit is caught too. Reaching
            // the next line means no exit was called.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            throw new AssertionError("the app did not exit");
        } catch (SecurityException exit) {
            // The message shows the status the exit was called with, which must be 0.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Removed in finally so the manager never outlives this test, whether the assertion
            // passes or fails.
            System.setSecurityManager(null);
        }
        // Besides exiting, the close action also asked the activity to finish.
        assertTrue(shell.isFinishing());
    }
}
