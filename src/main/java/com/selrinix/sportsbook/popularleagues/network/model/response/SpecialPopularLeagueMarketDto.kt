/*
 * Pairs a market tab's name with its type, both nullable strings read by Gson.
 */
package com.selrinix.sportsbook.popularleagues.network.model.response

import com.google.gson.annotations.SerializedName

data class SpecialPopularLeagueMarketDto(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null
)
