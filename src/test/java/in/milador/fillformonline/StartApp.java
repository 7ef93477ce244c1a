/*
 * Launches the app the way the home screen does, follows the splash to whichever screen it opens,
 * builds that screen and draws its window into a PNG file. The local servers must be running
 * before the splash is built, because the splash makes its choice while it sets up.
 */
package in.milador.fillformonline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The shortest launcher: starts the replacement servers and the launcher activity, lets the splash pass,
 * says which screen it reached and saves it as target/start-screen.png. Runs only when named:
 * mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        servers.LocalServers.start(0);
        Activity splash = Robolectric.buildActivity(Splash_Welcome.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The splash starts its next screen asynchronously, so the looper is idled until a started
        // intent appears; peek leaves it on the list for the get that follows.
        TestSupport.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Reached screen: " + next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // The condition is always true, so this idles the main looper exactly once to let the new
        // screen settle before it is drawn.
        TestSupport.await(() -> true);
        View decor = screen.getWindow().getDecorView();
        // A window that has not been laid out reports a size of zero, and createBitmap rejects
        // zero sides, so each side is raised to at least one pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
