/*
 * Full event snapshot from Gson: the event, an integer result, and markets and selections keyed by
 * Long id.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.DanaeSelectionDto

data class DanaeEventSyncDto(
    @SerializedName("event")
    val event: DanaeLiveEventDto? = null,
    @SerializedName("result")
    val result: Int? = null,
    @SerializedName("markets")
    val markets: Map<Long, DanaeMarketDto>? = null,
    @SerializedName("selections")
    val selections: Map<Long, DanaeSelectionDto>? = null,
)
