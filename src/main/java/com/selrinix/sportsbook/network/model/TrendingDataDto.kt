/*
 * Gson fills the private raw lists, and the leagues and markets getters return an empty list when
 * either one is null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

internal data class TrendingDataDto(
    @SerializedName(value = "leagues")
    private val rawLeagues: List<TrendingLeagueDto>? = null,
    @SerializedName(value = "markets")
    private val rawMarkets: List<TrendingMarketDto>? = null,
) {
    val leagues: List<TrendingLeagueDto>
        get() = rawLeagues.orEmpty()

    val markets: List<TrendingMarketDto>
        get() = rawMarkets.orEmpty()

    /**
     * Prints the raw fields, so a missing list shows as null.
     */
    override fun toString(): String = "TrendingDataDto(leagues=$rawLeagues, markets=$rawMarkets)"
}
