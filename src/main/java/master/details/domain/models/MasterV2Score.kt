/*
 * A pair of integer home and away scores. It can be serialized, and it can be parcelled on its own
 * or inline inside a prediction.
 */
package master.details.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class MasterV2Score(
    @SerializedName("homeTeamScore")
    val homeTeamScore: Int,

    @SerializedName("awayTeamScore")
    val awayTeamScore: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MasterV2Score> =
            object : Parcelable.Creator<MasterV2Score> {
                // Reads home and then away, matching the order in writeToParcel. If only one order
                // changed, the scores would swap: a written 3 then 1 would come back as home 1,
                // away 3.
                override fun createFromParcel(parcel: Parcel): MasterV2Score {
                    return MasterV2Score(
                        homeTeamScore = parcel.readInt(),
                        awayTeamScore = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<MasterV2Score?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(homeTeamScore)
        dest.writeInt(awayTeamScore)
    }
}
