/*
 * Declares the app-status check and a single-token message call, each returning a ve.b_2 call
 * object. b lets callers reach checkAppStatus under a second name without another endpoint
 * declaration.
 */
package app.handlers;

import in.milador.fillformonline.model.AppCheckResponse;
import in.milador.fillformonline.model.NotificationApiResponse;

import xe.Field;
import xe.o_2;

/**
 * Retrofit interface for the app-status server (base https://api.example/api/) and the message
 * notification endpoint (base https://api.example/).
 */
public interface ApiService {
    @o_2("checkAppStatus")
    ve.b_2<AppCheckResponse> checkAppStatus(@Field("platform") String platform, @Field("packageName") String packageName);

    // The same call under its second name.
    default ve.b_2<AppCheckResponse> b(String platform, String packageName) {
        return checkAppStatus(platform, packageName);
    }

    /**
     * Takes the same token, title and body fields as sendUserNotification in ApiInterface, under
     * its own path.
     */
    @o_2("sendMessage")
    ve.b_2<NotificationApiResponse> sendMessage(@Field("token") String token, @Field("title") String title, @Field("body") String body);
}
