package com.syvavia.ekosdk.internal.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A helper class to extend [HashMap]<[String], [Int]> to support [Parcelable]
 *
 * The key represents reaction name, and value being the count number
 */
class AmityReactionMap : HashMap<String, Int>(), Parcelable {

    /**
     * Get the reaction count number with [reactionName]
     *
     * @param reactionName The reaction name (e.g. "like")
     * @return the total count of provided [reactionName].
     * Will return 0 if not found or entry does not exist.
     */
    fun getCount(reactionName: String): Int = if (containsKey(reactionName)) {
        get(reactionName)!!
    } else {
        // A missing reaction counts as 0, so callers never have to handle null.
        0
    }

    val reactionNames: Set<String> get() = keys

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a flag, then the entry count and each name with its count, which createFromParcel
     * reads back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeInt(size)
        for ((name, count) in this) {
            parcel.writeString(name)
            parcel.writeInt(count)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AmityReactionMap> = object : Parcelable.Creator<AmityReactionMap> {
            override fun createFromParcel(`in`: Parcel): AmityReactionMap? {
                // A zero flag yields null instead of a map.
                return if (`in`.readInt() != 0) {
                    AmityReactionMap().apply {
                        repeat(`in`.readInt()) { put(`in`.readString()!!, `in`.readInt()) }
                    }
                } else null
            }

            override fun newArray(size: Int): Array<AmityReactionMap?> {
                return arrayOfNulls(size)
            }
        }
    }
}
