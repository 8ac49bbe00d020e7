package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Payload used to pre-order markets and selections.
 *
 */
internal data class DanaeMarketOrderingDto(

    /** The market IDs in the order they should be shown. */
    @SerializedName("marketIds")
    val marketIds: List<Long>? = null,

    /** The pre-order information of the selections of each market. */
    @SerializedName("selectionIds")
    val selectionIds: Map<Long, List<Long>>? = null,

    /**
     * Map[period id: market id] of markets for live events.
     */
    @SerializedName("liveBalancedMarketIds")
    val liveBalancedMarketIds: Map<Int, Long>? = null,
) : DanaePayloadDto
