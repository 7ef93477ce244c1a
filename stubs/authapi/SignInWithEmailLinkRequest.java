// Stand-in for the auth service's email-link sign-in request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcelable;

public class SignInWithEmailLinkRequest {
    public static final Parcelable.Creator<SignInWithEmailLinkRequest> CREATOR =
            ParcelableHelper.creator(in -> new SignInWithEmailLinkRequest(), SignInWithEmailLinkRequest[]::new);
}
