/*
 * Holds one flag image URL, read from the short key "u".
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class CountryFlagDto(
    @SerializedName("u")
    val countryFlagUrl: String? = null
)
