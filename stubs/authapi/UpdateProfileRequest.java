// Stand-in for the auth service's update-profile request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateProfileRequest {
    public static final Parcelable.Creator<UpdateProfileRequest> CREATOR =
            ParcelableHelper.creator(UpdateProfileRequest::new, UpdateProfileRequest[]::new);
    public final String idToken;
    public final String displayName;
    public final String photoUrl;

    UpdateProfileRequest(Parcel in) {
        idToken = in.readString();
        displayName = in.readString();
        photoUrl = in.readString();
    }
}
