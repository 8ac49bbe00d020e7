/*
 * Carries a game tag that Gson reads from JSON and that can travel between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor must use the same order: a type
 * presence flag, then the type, then the label, then the id. The getters map null to -1 or an
 * empty string.
 */
package com.selrinix.casino.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GameTagDto(
    @SerializedName("type") private val _type: Int? = -1,
    @SerializedName("label") private val _label: String? = "",
    @SerializedName("id") private val _id: String? = ""
): Parcelable {

    val id
        get() = _id ?: ""

    val label
        get() = _label ?: ""

    val type
        get() = _type ?: -1

    override fun toString(): String {
        return "GameTagDto(_type=$_type, _label=$_label, _id=$_id)"
    }

    // The type is preceded by a presence flag: 0 means null, otherwise the value follows
    private constructor(parcel: Parcel) : this(
        _type = if (parcel.readInt() == 0) null else parcel.readInt(),
        _label = parcel.readString(),
        _id = parcel.readString(),
    )

    companion object CREATOR : Parcelable.Creator<GameTagDto> {
        override fun createFromParcel(parcel: Parcel): GameTagDto {
            return GameTagDto(parcel)
        }

        override fun newArray(size: Int): Array<GameTagDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A null type writes only 0, so the reader skips the second readInt. A type of 5
            // writes 1 and then 5.
            _type?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(_label)
            writeString(_id)
        }
    }
}
