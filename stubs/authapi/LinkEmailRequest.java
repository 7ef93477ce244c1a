// Stand-in for the auth service's link-email request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

public class LinkEmailRequest {
    public static final Parcelable.Creator<LinkEmailRequest> CREATOR =
            ParcelableHelper.creator(LinkEmailRequest::new, LinkEmailRequest[]::new);
    public final String email;
    public final String password;

    LinkEmailRequest(Parcel in) {
        email = in.readString();
        password = in.readString();
    }
}
