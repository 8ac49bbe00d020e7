/*
 * Gson-mapped payload reporting status updates for markets and, under Long keys, lists of
 * selection statuses, plus a market total.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.danae.SelectionStatus

/**
 * Selection statuses arrive as lists keyed separately from marketChanges, so readers must look
 * them up by key rather than by position.
 */
data class DanaeMarketChangesDto(
    @SerializedName("marketChanges")
    val marketChanges: List<DanaeMarketStatusDto>? = null,

    @SerializedName("selectionChanges")
    val selectionChanges: Map<Long, List<SelectionStatus>>? = null,

    @SerializedName("totalMarketsAvailable")
    val totalMarketsAvailable: Int? = null,
) : DanaePayloadDto
