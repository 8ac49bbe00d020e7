/*
 * Describes a game provider by images, game count, slug, name, id and active flag, defaulting to
 * empty values and id -1, and round-trips it through a Parcel in field order.
 */
package com.selrinix.casino.model

import android.os.Parcel
import android.os.Parcelable

data class GameProvider(
    val image: String = "",
    val numberOfGames: Int = 0,
    val slug: String = "",
    val isActive: Boolean = false,
    val name: String = "",
    val id: Int = -1,
    val logo: String = ""
) : Parcelable {

    /**
     * The string fields use !!, so a null string in the parcel fails with a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeInt(numberOfGames)
        parcel.writeString(slug)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(name)
        parcel.writeInt(id)
        parcel.writeString(logo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameProvider> {
        override fun createFromParcel(parcel: Parcel): GameProvider {
            return GameProvider(parcel)
        }

        override fun newArray(size: Int): Array<GameProvider?> {
            return arrayOfNulls(size)
        }
    }
}
