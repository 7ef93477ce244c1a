// Stand-in for the auth service's finalize-MFA-enrollment request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcelable;

public class FinalizeMfaEnrollmentRequest {
    public static final Parcelable.Creator<FinalizeMfaEnrollmentRequest> CREATOR =
            ParcelableHelper.creator(in -> new FinalizeMfaEnrollmentRequest(), FinalizeMfaEnrollmentRequest[]::new);
}
