/*
 * Holds display data for an enhanced story thumbnail, lets a recycler diff compare it with other
 * list items, and writes and rebuilds itself through a Parcel in one fixed field order.
 */
package stories.data

import android.os.Parcel
import android.os.Parcelable
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.models.rewards.domain.reward.RewardPill
import kotlinx.parcelize.parcelableCreator

data class EnhancedThumbnail(
    val backgroundImage: String = "",
    val profileIcon: String = "",
    val title: String = "",
    val subTitle: String = "",
    val logoImage: String = "",
    val firstReward: RewardPill? = null,
    val secondReward: RewardPill? = null,
    val totalStories: Int = 0,
    val storyType: Int = -1,
) : RecyclerItemDiff, Parcelable {

    /**
     * Content matches only when every constructor field, both reward pills included, is equal; any
     * other item type gives false.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean = if (obj is EnhancedThumbnail) obj == this else false
    /**
     * Any two instances count as the same item, so content equality alone decides whether the row
     * is rebound.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is EnhancedThumbnail

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(backgroundImage)
        writeString(profileIcon)
        writeString(title)
        writeString(subTitle)
        writeString(logoImage)
        // Each optional reward is preceded by a 0 or 1 flag telling the reader whether a
        // RewardPill follows; this order must match createFromParcel exactly.
        if (firstReward == null) {
            writeInt(0)
        } else {
            writeInt(1)
            firstReward.writeToParcel(dest, flags)
        }
        if (secondReward == null) {
            writeInt(0)
        } else {
            writeInt(1)
            secondReward.writeToParcel(dest, flags)
        }
        writeInt(totalStories)
        writeInt(storyType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EnhancedThumbnail> {
        /**
         * Reads fields in the written order; each !! throws if the parcel holds a null string at
         * that position.
         */
        override fun createFromParcel(parcel: Parcel): EnhancedThumbnail = EnhancedThumbnail(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcelableCreator<RewardPill>().createFromParcel(parcel),
            if (parcel.readInt() != 0) parcelableCreator<RewardPill>().createFromParcel(parcel) else null,
            parcel.readInt(),
            parcel.readInt()
        )
        override fun newArray(size: Int): Array<EnhancedThumbnail?> = arrayOfNulls(size)
    }
}
