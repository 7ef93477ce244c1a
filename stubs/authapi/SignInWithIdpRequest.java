// Stand-in for the auth service's IdP sign-in request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInWithIdpRequest {
    public static final Parcelable.Creator<SignInWithIdpRequest> CREATOR =
            ParcelableHelper.creator(SignInWithIdpRequest::new, SignInWithIdpRequest[]::new);
    public final String requestUri;
    public final String postBody;

    SignInWithIdpRequest(Parcel in) {
        requestUri = in.readString();
        postBody = in.readString();
    }
}
