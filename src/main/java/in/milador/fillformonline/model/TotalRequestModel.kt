/*
 * Holds one request record as mutable nullable fields, including a cyber count, and makes it
 * Parcelable so it can be passed between Android components. writeToParcel and the nested Creator
 * must keep exactly the same field order, because reading is purely positional and a mismatch
 * shifts every later field. This order differs from RequestHistoryModel's, so a parcel from one
 * class cannot be read by the other.
 */
package `in`.milador.fillformonline.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp

data class TotalRequestModel(
    var examname: String? = null,
    var reqId: String? = null,
    var timestamp: Timestamp? = null,
    var cyberCount: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var status: String? = null,
    var paymentComplete: Boolean? = null,
    var cyberName: String? = null,
    var totalFee: String? = null,
    var tranxId: String? = null
):Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(examname)
        parcel.writeString(reqId)
        parcel.writeParcelable(timestamp, flags)
        parcel.writeString(cyberCount)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(status)
        // 0 if paymentComplete is null, else 1 followed by its value
        val paymentComplete = this.paymentComplete
        if (paymentComplete == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (paymentComplete) 1 else 0)
        }
        parcel.writeString(cyberName)
        parcel.writeString(totalFee)
        parcel.writeString(tranxId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TotalRequestModel> {
        override fun createFromParcel(parcel: Parcel): TotalRequestModel {
            // The Boolean argument reads a flag int first and reads a second int only when that
            // flag is non-zero, mirroring the write side.
            return TotalRequestModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(TotalRequestModel::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0, // Boolean from Int
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TotalRequestModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TotalRequestModel> = Creator()
    }
}
