/*
 * Holds an enabled flag plus type and classification names, and parcels them as an int followed by
 * two strings. CREATOR reads them in the same order. Because Reward writes this inline, this order
 * is also part of Reward's parcel layout.
 */
package com.selrinix.rewards.common.models.reward

import android.os.Parcel
import android.os.Parcelable

data class RewardModelV2(
    val isEnabled: Boolean = false,
    val typeName: String = "",
    val classificationName: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if(isEnabled) 1 else 0)
            writeString(typeName)
            writeString(classificationName)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardModelV2> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                RewardModelV2(
                    isEnabled = readInt() != 0,
                    typeName = readString()!!,
                    classificationName = readString()!!,
                )
            }

            override fun newArray(size: Int) =
                arrayOfNulls<RewardModelV2>(size)
        }
    }
}
