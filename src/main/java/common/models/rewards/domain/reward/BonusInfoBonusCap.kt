/*
 * Bonus cap of a given kind and amount, made Parcelable by writing the kind's enum constant name
 * and then the float.
 */
package common.models.rewards.domain.reward

import android.os.Parcel
import android.os.Parcelable

data class BonusInfoBonusCap(
    val type: BonusInfoBonusCapType = BonusInfoBonusCapType.NONE,
    val amount: Float = 0f,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(type.name)
            writeFloat(amount)
        }
    }

    companion object CREATOR : Parcelable.Creator<BonusInfoBonusCap> {

        override fun createFromParcel(parcel: Parcel): BonusInfoBonusCap {
            // Reads in write order; valueOf throws if the stored name is no longer a constant, so
            // renaming one breaks saved parcels.
            return BonusInfoBonusCap(
                type = BonusInfoBonusCapType.valueOf(parcel.readString()!!),
                amount = parcel.readFloat(),
            )
        }

        override fun newArray(size: Int): Array<BonusInfoBonusCap?> {
            return arrayOfNulls(size)
        }
    }
}
