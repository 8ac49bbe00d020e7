/*
 * One prediction that Gson maps to and from JSON and that Android can pass in a Parcel.
 * selectionId is read and written under the JSON key answerId.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MasterPrediction(
    @SerializedName("sportId")
    val sportId: Int,
    @SerializedName("eventId")
    val eventId: Int,
    @SerializedName("questionId")
    val questionId: String,
    @SerializedName("answerId")
    val selectionId: String,
): Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them, so a change to either order
     * must be made in both. A null string in the parcel throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sportId)
        parcel.writeInt(eventId)
        parcel.writeString(questionId)
        parcel.writeString(selectionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MasterPrediction> {
        override fun createFromParcel(parcel: Parcel): MasterPrediction {
            return MasterPrediction(parcel)
        }

        override fun newArray(size: Int): Array<MasterPrediction?> {
            return arrayOfNulls(size)
        }
    }

}
