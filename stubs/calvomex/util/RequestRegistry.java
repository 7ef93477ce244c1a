// Stand-in for the FCM instance-id RPC (bundled code only): a request goes to Play services, which this machine does
// not
// have, so it fails as it does without them. pending holds requests awaiting a reply (PendingRequestCleanup removes
// them).
package calvomex.util;

import android.os.Bundle;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class RequestRegistry {
    public final Map<String, TaskCompletionSource<Bundle>> pending = new HashMap<>();

    public Task<Bundle> send(Bundle data) {
        TaskCompletionSource<Bundle> source = new TaskCompletionSource<>();
        source.setException(new IOException("MISSING_INSTANCEID_SERVICE"));
        return source.task;
    }
}
