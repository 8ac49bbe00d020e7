/*
 * Holds URLs for a game's tile images in several aspect ratios, read by Gson and able to pass
 * through an Android Parcel. The getters turn a null URL into an empty string. The parcel form
 * stores the raw nullable fields, so a null URL is still null after a round trip.
 */
package com.selrinix.casino.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GameImagesDto(
    @SerializedName(value = "1x1Mini") private val _tile1x1MiniUrl: String? = "",
    @SerializedName(value = "1x1") private val _tile1x1Url: String? = "",
    @SerializedName(value = "3x4") private val _tile3x4Url: String? = "",
    @SerializedName(value = "4x3") private val _tile4x3Url: String? = "",
    @SerializedName(value = "3x2") private val _tile3x2Url: String? = "",
): Parcelable {

    val tile1x1MiniUrl: String
        get() = _tile1x1MiniUrl ?: ""
    val tile1x1Url: String
        get() = _tile1x1Url ?: ""
    val tile3x2Url: String
        get() = _tile3x2Url ?: ""
    val tile3x4Url: String
        get() = _tile3x4Url ?: ""
    val tile4x3Url: String
        get() = _tile4x3Url ?: ""

    companion object CREATOR : Parcelable.Creator<GameImagesDto> {
        override fun createFromParcel(parcel: Parcel): GameImagesDto {
            // The arguments are positional, so the five reads must follow the constructor's order,
            // which is also the order writeToParcel writes in. For example, the third string goes
            // to _tile3x4Url.
            return GameImagesDto(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<GameImagesDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_tile1x1MiniUrl)
        parcel.writeString(_tile1x1Url)
        parcel.writeString(_tile3x4Url)
        parcel.writeString(_tile4x3Url)
        parcel.writeString(_tile3x2Url)
    }

    override fun describeContents(): Int {
        return 0
    }
}
