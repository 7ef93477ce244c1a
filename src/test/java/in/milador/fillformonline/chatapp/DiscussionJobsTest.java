package in.milador.fillformonline.chatapp;

import static in.milador.fillformonline.TestSupport.await;
import static in.milador.fillformonline.TestSupport.rows;
import static in.milador.fillformonline.TestSupport.rtdb;
import static in.milador.fillformonline.TestSupport.signIn;
import static in.milador.fillformonline.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.R;
import in.milador.fillformonline.User.app_Login;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J29: the discussion screen with its chats, users and profile tabs. */
@RunWith(RobolectricTestRunner.class)
public class DiscussionJobsTest {

    private static void user(String uid, String name) {
        q7.i.b().d("Users").o(uid).s(Map.of("id", uid, "username", name, "search", name.toLowerCase()));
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
    public void j29DiscussionListsChatPartnersAndUsersAndUpdatesTheProfilePicture() throws Exception {
        user("u29", "Asha");
        user("u29b", "Ravi");
        user("u29c", "Meena");
        q7.i.b().d("Chatlist").o("u29").o("u29b").s(Map.of("sender", "u29", "receiver", "u29b"));
        signIn("u29");
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The chat partner is listed and a user never chatted with is not (the list also matches your own entry).
        await(() -> names(screen).contains("Ravi;"));
        assertTrue(!names(screen).contains("Meena"));
        await(() -> rtdb("Tokens/u29") != null);

        screen.findViewById(R.id.tab_Users).performClick();
        await(() -> names(screen).equals("Ravi;Meena;"));

        screen.findViewById(R.id.tab_Profile).performClick();
        await(() -> "Asha".equals(((TextView) screen.findViewById(R.id.username)).getText().toString()));
        screen.findViewById(R.id.profile_image).performClick();
        File png = new File(screen.getCacheDir(), "avatar.png");
        Files.write(png.toPath(), new byte[]{1});
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        await(() -> rtdb("Users/u29/imageURL") != null);
        assertTrue(((String) rtdb("Users/u29/imageURL")).contains("uploads/"));
    }

    @Test
    public void j29DiscussionNeedsASignedInUser() {
        FirebaseAuth.getInstance().f = null;
        assertEquals(app_Login.class.getName(), started(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }
}
