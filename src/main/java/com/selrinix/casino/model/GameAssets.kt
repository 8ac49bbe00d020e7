/*
 * Holds a game's tile image URLs in several aspect ratios plus two colour codes, all defaulting to
 * empty, and writes the seven strings to a Parcel in declaration order.
 */
package com.selrinix.casino.model

import android.os.Parcel
import android.os.Parcelable

data class GameAssets(
    val tile1x1MiniUrl: String = "",
    val tile1x1Url: String = "",
    val tile3x4Url: String = "",
    val tile4x3Url: String = "",
    val tile3x2Url: String = "",
    val colorCode: String = "",
    val colorCode50: String = "",
) : Parcelable {

    /**
     * Reads must follow the exact order of writeToParcel because Parcel fields carry no names, so
     * swapping two lines would silently mix up URLs; a null string in the parcel throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tile1x1MiniUrl)
        parcel.writeString(tile1x1Url)
        parcel.writeString(tile3x4Url)
        parcel.writeString(tile4x3Url)
        parcel.writeString(tile3x2Url)
        parcel.writeString(colorCode)
        parcel.writeString(colorCode50)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameAssets> {
        override fun createFromParcel(parcel: Parcel): GameAssets {
            return GameAssets(parcel)
        }

        override fun newArray(size: Int): Array<GameAssets?> {
            return arrayOfNulls(size)
        }
    }
}
