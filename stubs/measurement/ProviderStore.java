// Stand-in for the settings-provider cache (bundled code only): the provider's URI and the caches
// calvomex.util.FirebaseHelper fills; ChangeObserver marks them stale when the provider changes.
package measurement;

import android.net.Uri;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ProviderStore {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean cacheStale = new AtomicBoolean();
    public static HashMap<String, String> cache;
    public static final HashMap<String, Boolean> booleanCache = new HashMap<>();
    public static final HashMap<String, Integer> intCache = new HashMap<>();
    public static final HashMap<String, Long> longCache = new HashMap<>();
    public static final HashMap<String, Float> floatCache = new HashMap<>();
    public static Object cacheVersion;
    public static final String[] preloadedPrefixes = {};
}
