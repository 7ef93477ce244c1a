// Stand-in for FirebaseMessaging's topic step (an SDK-internal lambda), run by onSuccessTask on the topics subscriber
// (FirebaseMessaging.topicsSubscriberTask): kind 2 subscribes the install to the topic, 3 unsubscribes it.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class TopicContinuation implements SuccessContinuation<Object, Void> {
    private final String topic;
    private final int kind;

    public TopicContinuation(String topic, int kind) {
        this.topic = topic;
        this.kind = kind;
    }

    @Override
    public Task<Void> then(Object subscriber) {
        return ((FirebaseMessaging) subscriber).topic(topic, kind == 2);
    }
}
