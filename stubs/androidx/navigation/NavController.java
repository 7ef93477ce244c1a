// Stand-in for androidx.navigation.NavController: reads the graph its host view names (an XML
// resource: <navigation startDestination="@id/.."> holding <fragment android:id android:name> destinations), shows
// the start destination, and on navigate replaces the host's fragment with a new one of the destination's class.
package androidx.navigation;

import android.content.res.XmlResourceParser;
import android.util.SparseArray;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import org.xmlpull.v1.XmlPullParser;
import androidx.appcompat.app.AppCompatActivity;

public class NavController {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final FragmentManager manager;
    private final int hostId;
    private final SparseArray<String> destinations = new SparseArray<>();
    private int current;

    public NavController(AppCompatActivity activity, int hostId) {
        this.manager = activity.getSupportFragmentManager();
        this.hostId = hostId;
        FragmentContainerView host = activity.findViewById(hostId);
        int start = 0;
        try (XmlResourceParser parser = activity.getResources().getXml(host.navGraph)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("navigation".equals(parser.getName())) {
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        if ("startDestination".equals(parser.getAttributeName(i))) {
                            start = parser.getAttributeResourceValue(i, 0);
                        }
                    }
                } else {
                    destinations.put(parser.getAttributeResourceValue(ANDROID, "id", 0), parser.getAttributeValue(ANDROID, "name"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the navigation graph of the nav host", e);
        }
        navigate(start);
    }

    /** Shows the destination; false if the graph has none with this id. */
    public boolean navigate(int destinationId) {
        String name = destinations.get(destinationId);
        if (name == null) {
            // An unknown id gives false here, where the library's navigate throws
            // IllegalArgumentException.
            return false;
        }
        if (destinationId == current) {
            // Asking for the destination already shown does nothing here; the library by default
            // pushes a new copy of it.
            return true;
        }
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + name, e);
        }
        // No back-stack entry is added, so Back does not return to the previous destination as it
        // does with the library.
        new BackStackRecord(manager).replace(hostId, fragment).commit();
        current = destinationId;
        return true;
    }

    public int getCurrentDestinationId() {
        return current;
    }
}
