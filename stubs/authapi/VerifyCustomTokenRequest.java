// Stand-in for the auth service's verify-custom-token request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifyCustomTokenRequest {
    public static final Parcelable.Creator<VerifyCustomTokenRequest> CREATOR =
            ParcelableHelper.creator(VerifyCustomTokenRequest::new, VerifyCustomTokenRequest[]::new);
    public final String token;
    public final String providerId;
    public final String tenantId;
    public final String secret;
    public final String nonce;
    public final long expiresIn;
    public final boolean forceRefresh;
    public final boolean cacheable;

    VerifyCustomTokenRequest(Parcel in) {
        token = in.readString();
        providerId = in.readString();
        tenantId = in.readString();
        secret = in.readString();
        nonce = in.readString();
        expiresIn = in.readLong();
        forceRefresh = in.readInt() != 0;
        cacheable = in.readInt() != 0;
    }
}
