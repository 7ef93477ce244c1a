// Stand-in for the auth service's start-MFA-enrollment request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcelable;

public class StartMfaEnrollmentRequest {
    public static final Parcelable.Creator<StartMfaEnrollmentRequest> CREATOR =
            ParcelableHelper.creator(in -> new StartMfaEnrollmentRequest(), StartMfaEnrollmentRequest[]::new);
}
