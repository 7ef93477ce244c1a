// Stand-in for the auth service's get-account-info request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcelable;

public class GetAccountInfoRequest {
    public static final Parcelable.Creator<GetAccountInfoRequest> CREATOR =
            ParcelableHelper.creator(in -> new GetAccountInfoRequest(), GetAccountInfoRequest[]::new);
}
