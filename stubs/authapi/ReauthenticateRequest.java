// Stand-in for the auth service's re-authenticate request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcelable;

public class ReauthenticateRequest {
    public static final Parcelable.Creator<ReauthenticateRequest> CREATOR =
            ParcelableHelper.creator(in -> new ReauthenticateRequest(), ReauthenticateRequest[]::new);
}
