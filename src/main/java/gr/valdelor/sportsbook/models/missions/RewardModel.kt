/*
 * A Parcelable reward made of an icon drawable int and a suffix string, with type codes kept in
 * its companion.
 */
package gr.valdelor.sportsbook.models.missions

import android.os.Parcel
import android.os.Parcelable

data class RewardModel(val iconDrawable: Int, val suffix: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(iconDrawable)
        out.writeString(suffix)
    }

    /**
     * Integer codes for reward types, exposed as companion constants.
     */
    companion object {
        val FULLBETS: Int = 1
        val CASHSTAKE_PERCENTAGE = 6
        val REALMONEY = 2
        val FULLBETS_STAKE = 5
        val FREEBETS = 8

        val FREESPINS = 7
        val FREEBETS_STAKE_PERCENTAGE = 9
        val GOLDENCHIPS = 11

        @JvmField
        val CREATOR: Parcelable.Creator<RewardModel> = object : Parcelable.Creator<RewardModel> {
            override fun createFromParcel(`in`: Parcel): RewardModel {
                // Reads the int first and then the string, the same order writeToParcel used. The
                // !! throws if the suffix comes back null.
                return RewardModel(`in`.readInt(), `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<RewardModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
