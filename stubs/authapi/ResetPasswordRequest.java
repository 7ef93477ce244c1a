// Stand-in for the auth service's password reset request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

public class ResetPasswordRequest {
    public static final Parcelable.Creator<ResetPasswordRequest> CREATOR =
            ParcelableHelper.creator(ResetPasswordRequest::new, ResetPasswordRequest[]::new);
    public final String oobCode;
    public final String newPassword;

    ResetPasswordRequest(Parcel in) {
        oobCode = in.readString();
        newPassword = in.readString();
    }
}
