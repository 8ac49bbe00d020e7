/*
 * Badge of a given type with full and minified values, made Parcelable by writing the type's
 * constant name and then both strings.
 */
package common.models.rewards.domain.reward

import android.os.Parcel
import android.os.Parcelable

data class RewardBadge(
    val type: RewardBadgeType,
    val value: String = "",
    val minifiedValue: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(type.name)
            writeString(value)
            writeString(minifiedValue)
        }
    }

    companion object CREATOR : Parcelable.Creator<RewardBadge> {

        /**
         * Reads in write order; each readString!! throws on a null string, and valueOf throws on
         * an unknown type name.
         */
        override fun createFromParcel(parcel: Parcel): RewardBadge {
            return RewardBadge(
                type = RewardBadgeType.valueOf(parcel.readString()!!),
                value = parcel.readString()!!,
                minifiedValue = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RewardBadge?> {
            return arrayOfNulls(size)
        }
    }
}
