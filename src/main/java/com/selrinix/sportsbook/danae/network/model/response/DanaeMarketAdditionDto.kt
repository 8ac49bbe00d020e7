/*
 * Gson-mapped payload announcing newly added markets, their selections grouped under Long keys,
 * and a market total.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so consumers must handle any key the JSON leaves out before reading the
 * markets, the selections or the total.
 */
data class DanaeMarketAdditionDto(
    @SerializedName("markets")
    val markets: List<DanaeNewEventMarketDto>? = null,

    @SerializedName("selections")
    val selections: Map<Long, List<DanaeSelectionDto>>? = null,

    @SerializedName("totalMarketsAvailable")
    val totalMarketsAvailable: Int? = null,
) : DanaePayloadDto
