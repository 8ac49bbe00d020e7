/*
 * Gson-mapped per-sport layout listing market type numbers with no grouping or no source.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike the payload classes, this type does not implement DanaePayloadDto, and an explicit JSON
 * null still yields null despite the emptyList defaults.
 */
data class DanaeMarketGroupingLayoutPerSportDto(
    @SerializedName("marketsWithoutGrouping")
    val marketsWithoutGrouping: List<Int>? = emptyList(),
    @SerializedName("marketsWithoutSource")
    val marketsWithoutSource: List<Int>? = emptyList()
)
