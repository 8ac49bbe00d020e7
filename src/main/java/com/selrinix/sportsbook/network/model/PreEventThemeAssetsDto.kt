/*
 * Holds a background image path and two color values read by Gson, returned as they are, so a
 * field absent from the JSON stays null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class PreEventThemeAssetsDto(
    @SerializedName("backgroundImagePathTemplate")
    internal val backgroundImagePath: String? = null,

    @SerializedName("color1")
    internal val color1: AssetsColorDto? = null,

    @SerializedName("color2")
    internal val color2: AssetsColorDto? = null
) {
    fun getBackgroundImagePath(): String? = backgroundImagePath

    fun getColor1(): AssetsColorDto? = color1

    fun getColor2(): AssetsColorDto? = color2
}
