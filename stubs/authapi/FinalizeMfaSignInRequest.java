// Stand-in for the auth service's finalize-MFA-sign-in request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcelable;

public class FinalizeMfaSignInRequest {
    public static final Parcelable.Creator<FinalizeMfaSignInRequest> CREATOR =
            ParcelableHelper.creator(in -> new FinalizeMfaSignInRequest(), FinalizeMfaSignInRequest[]::new);
}
