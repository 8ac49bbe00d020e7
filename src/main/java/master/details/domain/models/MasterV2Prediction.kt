/*
 * A prediction for one question, with an optional answer and an optional score. Gson and kotlinx
 * serialization can handle it, and it can be passed as a Parcelable. The writeToParcel order and
 * the CREATOR order must match exactly, or the fields after the first mismatch are misread.
 */
package master.details.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class MasterV2Prediction(
    @SerializedName("questionId")
    val questionId: Long,

    @SerializedName("answerId")
    val answerId: Long? = null,

    @SerializedName("scorePayload")
    val scorePayload: MasterV2Score? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MasterV2Prediction> =
            object : Parcelable.Creator<MasterV2Prediction> {
                override fun createFromParcel(parcel: Parcel): MasterV2Prediction {
                    // Reads in the same order writeToParcel writes: questionId, then the answer
                    // flag and an optional long, then the score flag and the score's two ints.
                    return MasterV2Prediction(
                        questionId = parcel.readLong(),
                        answerId = if (parcel.readInt() == 0) null else parcel.readLong(),
                        scorePayload = if (parcel.readInt() != 0) MasterV2Score.CREATOR.createFromParcel(parcel) else null
                    )
                }

                override fun newArray(size: Int): Array<MasterV2Prediction?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(questionId)

        // Each nullable field is preceded by an int flag, 0 for absent and 1 for present. A null
        // answerId therefore writes only the 0 and no long.
        if (answerId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(answerId)
        }

        if (scorePayload == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The score writes its fields inline, not as a nested Parcelable, so
            // MasterV2Score.CREATOR reads them right after the flag.
            scorePayload.writeToParcel(dest, flags)
        }
    }
}
