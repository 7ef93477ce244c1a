// Stand-in for the auth service's verify-assertion request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcelable;

public class VerifyAssertionRequest {
    public static final Parcelable.Creator<VerifyAssertionRequest> CREATOR =
            ParcelableHelper.creator(in -> new VerifyAssertionRequest(), VerifyAssertionRequest[]::new);
}
