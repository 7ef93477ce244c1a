// Stand-in for the auth service's custom-token sign-in request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcelable;

public class SignInWithCustomTokenRequest {
    public static final Parcelable.Creator<SignInWithCustomTokenRequest> CREATOR =
            ParcelableHelper.creator(in -> new SignInWithCustomTokenRequest(), SignInWithCustomTokenRequest[]::new);
}
