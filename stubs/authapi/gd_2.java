// Stand-in for FirebaseMessaging's unsubscribe-from-topic step (authapi.gd_2), the same step as e8.h_2 with kind 3.
package authapi;

public class gd_2 extends e8.h_2 {
    public gd_2(String topic, int kind) {
        super(topic, kind);
    }
}
