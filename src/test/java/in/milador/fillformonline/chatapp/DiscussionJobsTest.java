/*
 * Drives the chat screen's chats, users and profile tabs against the local servers with users
 * created through the register form. Each register call also signs that user in, so Asha,
 * registered last, is the signed-in user when MainActivity starts. A Chatlist entry from Asha to
 * Ravi sets what the chats tab must list. The users tab and its search are checked by reading
 * names off the list rows, and the profile tab uploads a picture through a faked picker result.
 * Finally, renames made after switching tabs must not reach the views of the tabs that were left.
 */
package in.milador.fillformonline.chatapp;

import static in.milador.fillformonline.TestSupport.await;
import static in.milador.fillformonline.TestSupport.rows;
import static in.milador.fillformonline.TestSupport.rtdb;
import static in.milador.fillformonline.TestSupport.servers;
import static in.milador.fillformonline.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.R;
import in.milador.fillformonline.User.app_Login;
import in.milador.fillformonline.User.app_Register;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.google.firebase.database.FirebaseDatabase;

/** J29: the discussion screen with its chats, users and profile tabs. */
@RunWith(RobolectricTestRunner.class)
public class DiscussionJobsTest {

    /** Registers through the register screen and returns the new user's uid. */
    private static String register(String name) {
        // All four fields are filled in order; only the name and the email derived from it differ
        // between users.
        Activity form = Robolectric.buildActivity(app_Register.class).setup().get();
        int[] ids = {R.id.etRegisterFullName, R.id.etRegisterMobile, R.id.etRegisterEmail, R.id.etRegisterPassword};
        String[] values = {name, "9876543210", name + "@mail.example", "secret29"};
        for (int n = 0; n < ids.length; n++) ((EditText) form.findViewById(ids[n])).setText(values[n]);
        form.findViewById(R.id.btnRegisterSubmit).performClick();
        assertEquals(app_Login.class.getName(), started(form));
        // The sign-in task is not awaited; getUid is read immediately after the call.
        FirebaseAuth.getInstance().signInWithEmailAndPassword(name + "@mail.example", "secret29");
        return FirebaseAuth.getInstance().getUid();
    }

    /** The names the shown tab's list holds. */
    private static String names(MainActivity screen) {
        ViewGroup rows = rows(screen, R.id.recycler_view);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++)
            names.append(((TextView) rows.getChildAt(i).findViewById(R.id.username)).getText()).append(';');
        return names.toString();
    }

    @Test
    public void j29DiscussionListsChatPartnersAndRegisteredUsersAndUpdatesTheProfilePicture() throws Exception {
        servers();
        String ravi = register("Ravi");
        String meena = register("Meena");
        String asha = register("Asha");
        FirebaseDatabase.getInstance().getReference("Chatlist").child(asha).child(ravi).setValue(Map.of("sender", asha, "receiver", ravi));
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The chat partner is listed and a user never chatted with is not (the list also matches your own entry).
        await(() -> names(screen).contains("Ravi;"));
        // Meena is registered but has no Chatlist entry with Asha.
        assertTrue(!names(screen).contains("Meena"));
        // Opening the screen is expected to store a token for the signed-in user under Tokens.
        await(() -> rtdb("Tokens/" + asha) != null);

        screen.findViewById(R.id.tab_Users).performClick();
        await(() -> names(screen).contains("Ravi;") && names(screen).contains("Meena;"));
        // Exactly two rows means the signed-in user is left out of the users list.
        assertEquals(2, rows(screen, R.id.recycler_view).getChildCount());
        ((EditText) screen.findViewById(R.id.search_users)).setText("r");
        await(() -> names(screen).equals("Ravi;"));
        ((EditText) screen.findViewById(R.id.search_users)).setText("mee");
        await(() -> names(screen).equals("Meena;"));
        // A change to a user the earlier search found leaves the current results as they are.
        FirebaseDatabase.getInstance().getReference("Users/" + ravi + "/status").setValue("online");
        // One idle pass delivers the status change before the results are checked again.
        await(() -> true);
        assertEquals("Meena;", names(screen));

        // Keeps the users list container so that later it can be checked for having stopped
        // updating.
        ViewGroup usersLeft = rows(screen, R.id.recycler_view);
        screen.findViewById(R.id.tab_Profile).performClick();
        await(() -> "Asha".equals(((TextView) screen.findViewById(R.id.username)).getText().toString()));
        screen.findViewById(R.id.profile_image).performClick();
        File png = new File(screen.getCacheDir(), "avatar.png");
        // A single byte is enough, because only the upload and the stored URL are checked, not the
        // image.
        Files.write(png.toPath(), new byte[]{1});
        // The profile click starts a picker for a result; answering with RESULT_OK and the file's
        // URI makes the screen upload it, and the stored imageURL must then contain "uploads/".
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        await(() -> rtdb("Users/" + asha + "/imageURL") != null);
        assertTrue(((String) rtdb("Users/" + asha + "/imageURL")).contains("uploads/"));

        // Tabs that were left no longer follow the users.
        TextView profileLeft = screen.findViewById(R.id.username);
        screen.findViewById(R.id.tab_Chats).performClick();
        FirebaseDatabase.getInstance().getReference("Users/" + asha + "/username").setValue("Asha R");
        FirebaseDatabase.getInstance().getReference("Users/" + meena + "/username").setValue("Meena K");
        await(() -> true);
        // The username view captured on the profile tab still shows "Asha" after the rename to
        // "Asha R", and the old users row still shows "Meena".
        assertEquals("Asha", profileLeft.getText().toString());
        assertEquals("Meena", ((TextView) usersLeft.getChildAt(0).findViewById(R.id.username)).getText().toString());
    }
}
