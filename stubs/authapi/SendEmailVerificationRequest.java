// Stand-in for the auth service's send-email-verification request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcelable;

public class SendEmailVerificationRequest {
    public static final Parcelable.Creator<SendEmailVerificationRequest> CREATOR =
            ParcelableHelper.creator(in -> new SendEmailVerificationRequest(), SendEmailVerificationRequest[]::new);
}
