// Stand-in for the auth service's create-auth-URI request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class CreateAuthUriRequest {
    public static final Parcelable.Creator<CreateAuthUriRequest> CREATOR =
            ParcelableHelper.creator(CreateAuthUriRequest::new, CreateAuthUriRequest[]::new);
    public final String identifier;
    public final Bundle userInfo;

    CreateAuthUriRequest(Parcel in) {
        identifier = in.readString();
        userInfo = in.readBundle();
    }
}
