// Stand-in for com.google.firebase.Timestamp (obfuscated o6.l_2): r seconds and s nanoseconds since the epoch.
package o6;

import android.os.Parcel;
import android.os.Parcelable;

public final class l_2 implements Comparable<l_2>, Parcelable {
    public final long r;
    public final int s;

    public l_2(long seconds, int nanoseconds) {
        r = seconds;
        s = nanoseconds;
    }

    @Override
    public int compareTo(l_2 other) {
        return r != other.r ? Long.compare(r, other.r) : Integer.compare(s, other.s);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof l_2 && compareTo((l_2) o) == 0;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(r) * 31 + s;
    }

    @Override
    public String toString() {
        return "Timestamp(seconds=" + r + ", nanoseconds=" + s + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(r);
        out.writeInt(s);
    }

    public static final Creator<l_2> CREATOR = new Creator<l_2>() {
        @Override
        public l_2 createFromParcel(Parcel in) {
            return new l_2(in.readLong(), in.readInt());
        }

        @Override
        public l_2[] newArray(int size) {
            return new l_2[size];
        }
    };
}
