// Stand-in for the provider part of an auth request (bundled code only): the provider, the user's email or access
// token, and the token options; expiration is when the token was stamped, if it was. Read from the caller's parcel.
package authapi;

import android.os.Parcel;
import android.os.Parcelable;
import timing.ExpirationWrapper;

public class ProviderRequest {
    public static final Parcelable.Creator<ProviderRequest> CREATOR =
            ParcelableHelper.creator(ProviderRequest::new, ProviderRequest[]::new);
    public final String providerId, email, accessToken;
    public final long expiresIn;
    public final boolean forceRefresh, cacheable;
    public ExpirationWrapper expiration;

    ProviderRequest(Parcel in) {
        providerId = in.readString();
        email = in.readString();
        accessToken = in.readString();
        expiresIn = in.readLong();
        forceRefresh = in.readInt() != 0;
        cacheable = in.readInt() != 0;
    }
}
