/*
 * Holds a stat's text with bold and mobile-hidden flags, and keys missing from the JSON keep their
 * empty or false defaults.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class MarketStatDto(
    @SerializedName("value") val value: String = "",
    @SerializedName("bold") val bold: Boolean = false,
    @SerializedName("mobileHidden") val mobileHidden: Boolean = false
)
