/*
 * Holds a game's image and metadata DTOs as parsed by Gson, and lets them be passed through an
 * Android Parcel. The public getters replace a null part with a default instance, but the parcel
 * code keeps nulls as they are. writeToParcel writes a 0/1 presence flag before each part, and
 * createFromParcel reads them back in the same images-then-metadata order.
 */
package com.selrinix.casino.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GameAssetsDto(
    @SerializedName(value = "images") private val _images: GameImagesDto? = GameImagesDto(),
    @SerializedName(value = "metadata") private val _metadata: GameMetadataDto? = GameMetadataDto(),
): Parcelable {

    val images: GameImagesDto
        get() = _images ?: GameImagesDto()

    val metadata: GameMetadataDto
        get() = _metadata ?: GameMetadataDto()

    companion object CREATOR : Parcelable.Creator<GameAssetsDto> {
        override fun createFromParcel(parcel: Parcel): GameAssetsDto {
            return GameAssetsDto(
                _images = if (parcel.readInt() == 0) null else GameImagesDto.createFromParcel(parcel),
                _metadata = if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<GameMetadataDto>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GameAssetsDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 marks a null part, so the reader rebuilds null rather than a default
        // instance and the round trip gives an equal object.
        _images.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

        _metadata.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
