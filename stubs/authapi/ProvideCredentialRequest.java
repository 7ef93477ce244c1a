// Stand-in for the auth service's provide-credential request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

public class ProvideCredentialRequest {
    public static final Parcelable.Creator<ProvideCredentialRequest> CREATOR =
            ParcelableHelper.creator(ProvideCredentialRequest::new, ProvideCredentialRequest[]::new);
    public final String providerId;
    public final String email;
    public final ProviderRequest credential;

    ProvideCredentialRequest(Parcel in) {
        providerId = in.readString();
        email = in.readString();
        credential = ParcelableHelper.readParcelable(in, ProviderRequest.CREATOR);
    }
}
