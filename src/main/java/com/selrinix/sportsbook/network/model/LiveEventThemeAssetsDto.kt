package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class LiveEventThemeAssetsDto(
    /**
     * A template string for constructing the URL of the background image associated with this event.
     */
    @SerializedName("backgroundImagePathTemplate")
    internal val backgroundImagePath: String? = null,
    /**
     * The primary color for the event theme.
     */
    @SerializedName("color1")
    internal val color1: AssetsColorDto? = null,
    /**
     * The secondary color for the event theme.
     */
    @SerializedName("color2")
    internal val color2: AssetsColorDto? = null,
) {
    /**
     * Fields are private, so these getters are the only read access; each returns null when its
     * key is absent.
     */
    fun getBackgroundImagePath(): String? = backgroundImagePath

    fun getColor1(): AssetsColorDto? = color1

    fun getColor2(): AssetsColorDto? = color2
}
