/*
 * Carries a game's two colour codes from the JSON keys colorCode and colorCode50, made Parcelable
 * through @Parcelize.
 */
package com.selrinix.casino.network.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameMetadataDto(
    @SerializedName("colorCode")
    private val _colourCode: String? = "",
    @SerializedName("colorCode50")
    private val _colourCode50: String? = "",
) : Parcelable {

    /**
     * Null or absent JSON values read as an empty string.
     */
    val colourCode: String
        get() = _colourCode.orEmpty()

    val colourCode50: String
        get() = _colourCode50.orEmpty()
}
