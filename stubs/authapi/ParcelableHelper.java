// Stand-in for the reader of the auth service's parcelled requests (bundled code only): a request is a presence flag,
// then its size, then its fields; the reader always ends after the size it was given.
package authapi;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.function.Function;
import java.util.function.IntFunction;

public final class ParcelableHelper {
    public static <T> T readParcelable(Parcel data, Parcelable.Creator<T> creator) {
        return data.readInt() == 0 ? null : creator.createFromParcel(data);
    }

    /** The CREATOR of a request class whose fields read reads. */
    static <T> Parcelable.Creator<T> creator(Function<Parcel, T> read, IntFunction<T[]> array) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                int size = in.readInt();
                int end = in.dataPosition() + size;
                T request = read.apply(in);
                in.setDataPosition(end);
                return request;
            }

            @Override
            public T[] newArray(int size) {
                return array.apply(size);
            }
        };
    }
}
