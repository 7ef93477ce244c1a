// Stand-in for the auth service's send-password-reset-email request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

public class SendPasswordResetEmailRequest {
    public static final Parcelable.Creator<SendPasswordResetEmailRequest> CREATOR =
            ParcelableHelper.creator(SendPasswordResetEmailRequest::new, SendPasswordResetEmailRequest[]::new);
    public final String email;
    public final String continueUrl;

    SendPasswordResetEmailRequest(Parcel in) {
        email = in.readString();
        continueUrl = in.readString();
    }
}
