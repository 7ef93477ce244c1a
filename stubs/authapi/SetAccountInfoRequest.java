// Stand-in for the auth service's set-account-info request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

public class SetAccountInfoRequest {
    public static final Parcelable.Creator<SetAccountInfoRequest> CREATOR =
            ParcelableHelper.creator(SetAccountInfoRequest::new, SetAccountInfoRequest[]::new);
    public final String idToken;
    public final String displayName;

    SetAccountInfoRequest(Parcel in) {
        idToken = in.readString();
        displayName = in.readString();
    }
}
