/*
 * Holds the visual assets for a league's popular card, each as a light-mode field paired with a
 * dark-mode counterpart, from two gradient colours and their direction to the border colour and
 * background image.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a JSON object with a missing key still
 * deserializes.
 */
data class LeaguePopularCardAssetDto(
    @SerializedName("backgroundImageUrl")
    val backgroundImageUrl: String? = null,
    @SerializedName("color1")
    val color1: String? = null,
    @SerializedName("color2")
    val color2: String? = null,
    @SerializedName("gradientIsHorizontal")
    val gradientIsHorizontal: Boolean? = null,
    @SerializedName("borderColor")
    val borderColor: String? = null,
    @SerializedName("darkBackgroundImageUrl")
    val darkBackgroundImageUrl: String? = null,
    @SerializedName("darkColor1")
    val darkColor1: String? = null,
    @SerializedName("darkColor2")
    val darkColor2: String? = null,
    @SerializedName("darkGradientIsHorizontal")
    val darkGradientIsHorizontal: Boolean? = null,
    @SerializedName("darkBorderColor")
    val darkBorderColor: String? = null,
)
