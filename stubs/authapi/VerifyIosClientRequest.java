// Stand-in for the auth service's verify-client request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifyIosClientRequest {
    public static final Parcelable.Creator<VerifyIosClientRequest> CREATOR =
            ParcelableHelper.creator(VerifyIosClientRequest::new, VerifyIosClientRequest[]::new);
    public final String sessionId;
    public final String tenantId;
    public final ProviderRequest identity;

    VerifyIosClientRequest(Parcel in) {
        sessionId = in.readString();
        tenantId = in.readString();
        identity = ParcelableHelper.readParcelable(in, ProviderRequest.CREATOR);
    }
}
