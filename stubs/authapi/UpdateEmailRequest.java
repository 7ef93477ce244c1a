// Stand-in for the auth service's update-email request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateEmailRequest {
    public static final Parcelable.Creator<UpdateEmailRequest> CREATOR =
            ParcelableHelper.creator(UpdateEmailRequest::new, UpdateEmailRequest[]::new);
    public final String idToken;
    public final ProviderRequest identity;

    UpdateEmailRequest(Parcel in) {
        idToken = in.readString();
        identity = ParcelableHelper.readParcelable(in, ProviderRequest.CREATOR);
    }
}
