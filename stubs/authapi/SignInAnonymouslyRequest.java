// Stand-in for the auth service's anonymous sign-in request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInAnonymouslyRequest {
    public static final Parcelable.Creator<SignInAnonymouslyRequest> CREATOR =
            ParcelableHelper.creator(SignInAnonymouslyRequest::new, SignInAnonymouslyRequest[]::new);
    public final String token;

    SignInAnonymouslyRequest(Parcel in) {
        token = in.readString();
    }
}
