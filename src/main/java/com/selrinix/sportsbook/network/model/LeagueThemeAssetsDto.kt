/*
 * Holds a league's theme: two path templates and two colours, filled from JSON.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class LeagueThemeAssetsDto(
    @SerializedName("backgroundImagePathTemplate")
    private val backgroundImagePath: String? = null,
    @SerializedName("bottomBorderImagePathTemplate")
    private val bottomBorderImagePathTemplate: String? = null,
    @SerializedName("color1")
    val color1: AssetsColorDto? = null,
    @SerializedName("color2")
    val color2: AssetsColorDto? = null,
) {
    // The path templates are stored privately and exposed only through these accessors.
    fun getBackgroundImagePath(): String? = backgroundImagePath

    /**
     * Returns the stored template text unchanged, with no substitution, and is null when the key
     * was absent.
     */
    val bottomBorderImagePath: String?
        get() = bottomBorderImagePathTemplate
}
