/*
 * Carries one request-history record as eleven nullable fields and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the nested
 * Creator reads them back in that same order through the positional constructor. Any field that is
 * added, removed or reordered must change both methods together, or every later field is read into
 * the wrong slot.
 */
package `in`.milador.fillformonline.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor for this class.
 */
data class RequestHistoryModel(
    val examname: String? = null,
    val reqId: String? = null,
    val timestamp: Timestamp? = null,
    val status: String? = null,
    val userId: String? = null,
    val cyberId: String? = null,
    val userName: String? = null,
    val paymentComplete: Boolean? = null,
    val cyberName: String? = null,
    val totalFee: String? = null,
    val tranxId: String? = null
):Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(examname)
        parcel.writeString(reqId)
        parcel.writeParcelable(timestamp, flags)
        parcel.writeString(status)
        parcel.writeString(userId)
        parcel.writeString(cyberId)
        parcel.writeString(userName)
        // 0 if paymentComplete is null, else 1 followed by its value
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

    class Creator : Parcelable.Creator<RequestHistoryModel> {
        override fun createFromParcel(parcel: Parcel): RequestHistoryModel {
            return RequestHistoryModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(RequestHistoryModel::class.java.classLoader),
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

        override fun newArray(size: Int): Array<RequestHistoryModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestHistoryModel> = Creator()
    }
}
