// Stand-in for the auth service's OAuth sign-in request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInWithOAuthRequest {
    public static final Parcelable.Creator<SignInWithOAuthRequest> CREATOR =
            ParcelableHelper.creator(SignInWithOAuthRequest::new, SignInWithOAuthRequest[]::new);
    public final ProviderRequest providerRequest;

    SignInWithOAuthRequest(Parcel in) {
        providerRequest = ParcelableHelper.readParcelable(in, ProviderRequest.CREATOR);
    }
}
