// Stand-in for the auth service's delete-account request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcelable;

public class DeleteAccountRequest {
    public static final Parcelable.Creator<DeleteAccountRequest> CREATOR =
            ParcelableHelper.creator(in -> new DeleteAccountRequest(), DeleteAccountRequest[]::new);
}
