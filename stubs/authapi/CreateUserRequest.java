// Stand-in for the auth service's create-user request (bundled code only), read from the caller's parcel.
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateUserRequest {
    public static final Parcelable.Creator<CreateUserRequest> CREATOR =
            ParcelableHelper.creator(CreateUserRequest::new, CreateUserRequest[]::new);
    public final String email;
    public final String password;

    CreateUserRequest(Parcel in) {
        email = in.readString();
        password = in.readString();
    }
}
