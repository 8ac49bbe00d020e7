/*
 * Labels a game with a typed tag, a label and an id, and serialises it as three strings, with the
 * tag type stored by its enum name.
 */
package com.selrinix.casino.model

import android.os.Parcel
import android.os.Parcelable
import com.selrinix.casino.model.enums.GameTagType

data class GameTag(
    val type: GameTagType = GameTagType.UNDEFINED,
    val label: String = "",
    val id: String = ""
) : Parcelable {

    constructor(parcel: Parcel) : this(
        GameTagType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(label)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameTag> {
        override fun createFromParcel(parcel: Parcel): GameTag {
            return GameTag(parcel)
        }

        override fun newArray(size: Int): Array<GameTag?> {
            return arrayOfNulls(size)
        }
    }
}
