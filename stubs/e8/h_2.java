// Stand-in for FirebaseMessaging's topic step (obfuscated e8.h_2), run by onSuccessTask on the topics subscriber
// (FirebaseMessaging.i): kind 2 subscribes the install to the topic, 3 (authapi.gd_2) unsubscribes it.
package e8;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public class h_2 implements SuccessContinuation<Object, Void> {
    private final String topic;
    private final int kind;

    public h_2(String topic, int kind) {
        this.topic = topic;
        this.kind = kind;
    }

    @Override
    public Task<Void> then(Object subscriber) {
        return ((FirebaseMessaging) subscriber).topic(topic, kind == 2);
    }
}
