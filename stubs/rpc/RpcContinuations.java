// Stand-in for the FCM RPC's continuations (bundled code only): RESULT gives the reply Bundle, or fails as the task
// did.
package rpc;

import android.os.Bundle;
import com.google.android.gms.tasks.Continuation;

public final class RpcContinuations {
    public static final Continuation<Bundle, Bundle> RESULT = task -> task.getResult();
}
