// Stand-in for FCM's request de-duplicator (bundled code only): the token request in flight for each key, and the
// executor its clean-up runs on.
package fcm;

import com.google.android.gms.tasks.Task;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class TokenRequestTracker {
    public final Map<String, Task> pendingRequests = new HashMap<>();
    public final Executor executor = Runnable::run;
}
