/*
 * Describes one reward and carries it across Android Parcels. writeToParcel emits the fields in a
 * fixed order, and CREATOR reads them back in that same order, so adding, removing or moving a
 * field must change both sides together. Enums travel as their names and booleans as 1 or 0. The
 * nested RewardModelV2 is written inline, while megaOdds is written as a tagged Parcelable.
 */
package com.selrinix.rewards.common.models.reward

import android.os.Parcel
import android.os.Parcelable
import com.selrinix.ui.rewards.models.RewardMegaOdds
import com.selrinix.ui.rewards.models.RewardType

data class Reward(
    val amount: Float = 0f,
    val text: String = "",
    val count: Int = 0,
    val type: RewardType,
    val classification: RewardClassification,
    val isInfoVisible: Boolean = false,
    val modelV2: RewardModelV2 = RewardModelV2(),
    val megaOdds: RewardMegaOdds = RewardMegaOdds()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeFloat(amount)
            writeString(text)
            writeInt(count)
            // On read, valueOf throws if the name is no longer a constant of the enum.
            writeString(type.name)
            writeString(classification.name)
            writeInt(if (isInfoVisible) 1 else 0)
            // Written inline with no class header, so the reader must call RewardModelV2.CREATOR
            // directly rather than readParcelable.
            modelV2.writeToParcel(this, flags)
            writeParcelable(megaOdds, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Reward> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                Reward(
                    amount = readFloat(),
                    text = readString()!!,
                    count = readInt(),
                    type = RewardType.valueOf(readString()!!),
                    classification = RewardClassification.valueOf(readString()!!),
                    isInfoVisible = readInt() != 0,
                    modelV2 = RewardModelV2.CREATOR.createFromParcel(this),
                    megaOdds = readParcelable<RewardMegaOdds>(Reward::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int) =
                arrayOfNulls<Reward>(size)
        }
    }
}
