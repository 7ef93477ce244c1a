// Stand-in for FCM's token RPC (bundled code only): builds the token request and sends it through
// calvomex.util.RequestRegistry; extractResult reads the token from the reply.
package fcm;

import android.content.Context;
import android.os.Bundle;
import calvomex.util.RequestRegistry;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import java.io.IOException;

public class TokenRpc {
    public final Context app;
    final RequestRegistry registry = new RequestRegistry();

    public TokenRpc(Context app) {
        this.app = app;
    }

    public Task<Bundle> sendRequest(String installationId, String senderId, String scope, Bundle extras) {
        extras.putString("scope", scope);
        extras.putString("sender", senderId);
        extras.putString("subtype", senderId);
        extras.putString("appid", installationId);
        return registry.send(extras);
    }

    public Task<String> extractResult(Task<Bundle> reply) {
        Continuation<Bundle, String> token = task -> {
            String value = task.getResult() == null ? null : task.getResult().getString("registration_id");
            // Any reply without registration_id fails as SERVICE_NOT_AVAILABLE; FCM's RPC also
            // passes on the reply's error text.
            if (value == null) throw new IOException("SERVICE_NOT_AVAILABLE");
            return value;
        };
        return reply.continueWith(Runnable::run, token);
    }
}
