// Stand-in for the auth service's verify-phone-number request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifyPhoneNumberRequest {
    public static final Parcelable.Creator<VerifyPhoneNumberRequest> CREATOR =
            ParcelableHelper.creator(VerifyPhoneNumberRequest::new, VerifyPhoneNumberRequest[]::new);
    public final String verificationId;
    public final String code;

    VerifyPhoneNumberRequest(Parcel in) {
        verificationId = in.readString();
        code = in.readString();
    }
}
