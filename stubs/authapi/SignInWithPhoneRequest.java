// Stand-in for the auth service's phone sign-in request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInWithPhoneRequest {
    public static final Parcelable.Creator<SignInWithPhoneRequest> CREATOR =
            ParcelableHelper.creator(SignInWithPhoneRequest::new, SignInWithPhoneRequest[]::new);
    public final String phoneNumber;
    public final String code;

    SignInWithPhoneRequest(Parcel in) {
        phoneNumber = in.readString();
        code = in.readString();
    }
}
