// Stand-in for FirebaseMessaging's unsubscribe-from-topic step (authapi.gd_2), the same step as
// com.google.firebase.messaging.TopicContinuation with kind 3.
package authapi;

import com.google.firebase.messaging.TopicContinuation;

public class gd_2 extends TopicContinuation {
    public gd_2(String topic, int kind) {
        super(topic, kind);
    }
}
