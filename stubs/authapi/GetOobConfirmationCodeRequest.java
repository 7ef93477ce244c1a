// Stand-in for the auth service's get-out-of-band-code request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

public class GetOobConfirmationCodeRequest {
    public static final Parcelable.Creator<GetOobConfirmationCodeRequest> CREATOR =
            ParcelableHelper.creator(GetOobConfirmationCodeRequest::new, GetOobConfirmationCodeRequest[]::new);
    public final String email;

    GetOobConfirmationCodeRequest(Parcel in) {
        email = in.readString();
    }
}
