// Stand-in for the auth service's send-verification-code request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

public class SendVerificationCodeRequest {
    public static final Parcelable.Creator<SendVerificationCodeRequest> CREATOR =
            ParcelableHelper.creator(SendVerificationCodeRequest::new, SendVerificationCodeRequest[]::new);
    public final String phoneNumber;

    SendVerificationCodeRequest(Parcel in) {
        phoneNumber = in.readString();
    }
}
