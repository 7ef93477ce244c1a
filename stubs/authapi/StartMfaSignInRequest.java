// Stand-in for the auth service's start-MFA-sign-in request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcelable;

public class StartMfaSignInRequest {
    public static final Parcelable.Creator<StartMfaSignInRequest> CREATOR =
            ParcelableHelper.creator(in -> new StartMfaSignInRequest(), StartMfaSignInRequest[]::new);
}
