/*
 * Declares sendMessage, which takes an FcmRequest body and returns a b_2 of
 * NotificationApiResponse; its annotations name the "fcm/send" path and a JSON Content-Type
 * header.
 */
package app.chat;

import app.notify.FcmRequest;
import in.milador.fillformonline.model.NotificationApiResponse;

import app.http.b_2;

import xe.a_2;
import xe.k_2;
import xe.o_2;

public interface FcmSender {
    @k_2( {
            "Content-Type:"+"application/json",
            ""
    } )
    @o_2( "fcm/send" )
    b_2<NotificationApiResponse> sendMessage (@a_2 FcmRequest body );
}
