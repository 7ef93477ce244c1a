// Stand-in for the auth service's set-password request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcelable;

public class SetPasswordRequest {
    public static final Parcelable.Creator<SetPasswordRequest> CREATOR =
            ParcelableHelper.creator(in -> new SetPasswordRequest(), SetPasswordRequest[]::new);
}
