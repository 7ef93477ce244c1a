// Stand-in for the auth service's link-phone request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

public class LinkPhoneRequest {
    public static final Parcelable.Creator<LinkPhoneRequest> CREATOR =
            ParcelableHelper.creator(LinkPhoneRequest::new, LinkPhoneRequest[]::new);
    public final String sessionId;
    public final String tenantId;
    public final String secret;
    public final String nonce;
    public final ProviderRequest credential;
    public final long expiresIn;
    public final boolean forceRefresh;
    public final boolean cacheable;

    LinkPhoneRequest(Parcel in) {
        sessionId = in.readString();
        tenantId = in.readString();
        secret = in.readString();
        nonce = in.readString();
        credential = ParcelableHelper.readParcelable(in, ProviderRequest.CREATOR);
        expiresIn = in.readLong();
        forceRefresh = in.readInt() != 0;
        cacheable = in.readInt() != 0;
    }
}
