/*
 * Declares two notification calls whose parameters each carry their name through an @Field
 * annotation; both return a ve.b_2 call object typed to NotificationApiResponse.
 */
package app.handlers;

import in.milador.fillformonline.model.NotificationApiResponse;

import xe.Field;
import xe.o_2;

/**
 * Retrofit interface for the push endpoints: one user by device token, or the service centres.
 */
public interface ApiInterface {
    @o_2("sendUserNotification")
    ve.b_2<NotificationApiResponse> sendUserNotification(@Field("token") String token, @Field("title") String title, @Field("body") String body);

    @o_2("sendCyberNotification")
    ve.b_2<NotificationApiResponse> sendCyberNotification(@Field("title") String title, @Field("body") String body);
}
