// Stand-in for the auth service's sign-out request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

public class SignOutRequest {
    public static final Parcelable.Creator<SignOutRequest> CREATOR =
            ParcelableHelper.creator(SignOutRequest::new, SignOutRequest[]::new);
    public final String token;

    SignOutRequest(Parcel in) {
        token = in.readString();
    }
}
