/*
 * Holds one phase parsed from JSON by Gson, where any field may be absent. The getters turn each
 * null into a neutral default (0, empty string, empty list or a blank MarketInfoDto), so their
 * callers never see null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class PhaseDto(
    @SerializedName("title") private val title: String? = null,
    @SerializedName("headers") private val headers: List<HeaderDto>? = null,
    @SerializedName("groups") internal val groups: List<GroupItemDto>? = null,
    @SerializedName("legend") private val legend: List<FateLegendItemDto>? = null,
    @SerializedName("marketTypes") private val marketTypes: List<MarketTypeDto>? = null,
    @SerializedName("rounds") private val rounds: List<KnockoutRoundDto>? = null,
    @SerializedName("type") private val type: Int? = null,
    @SerializedName("marketInfo") private val marketInfo: MarketInfoDto? = null
) {
    /**
     * A missing type reads as 0, the same as an explicit 0 in the JSON.
     */
    fun getType(): Int = type ?: 0

    /**
     * When the field is absent, each call builds a new MarketInfoDto, so repeated calls return
     * different instances.
     */
    fun getMarketInfo(): MarketInfoDto = marketInfo ?: MarketInfoDto()

    fun getGroups(): List<GroupItemDto> = groups ?: emptyList()

    fun getTitle(): String = title ?: ""

    fun getHeaders(): List<HeaderDto> = headers ?: emptyList()

    fun getMarketTypes(): List<MarketTypeDto> = marketTypes ?: emptyList()

    fun getLegend(): List<FateLegendItemDto> = legend ?: emptyList()

    fun getRounds(): List<KnockoutRoundDto> = rounds ?: emptyList()
}
