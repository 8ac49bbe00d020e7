package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Change that replaces a popular market.
 * The new market data is contained in the message payload.
 *
 */
internal data class DanaeMarketPopularChangeDto(

    /** The ID of the market being replaced. */
    @SerializedName("oldMarketId")
    val oldMarketId: Long? = null,

    /** Whether the old market should be deleted. */
    @SerializedName("deleteOldMarket")
    val deleteOldMarket: Boolean? = null,

    /** The new market data. */
    @SerializedName("market")
    val market: DanaeNewEventMarketDto? = null,

    /** The total number of markets available. */
    @SerializedName("totalMarketsAvailable")
    val totalMarketsAvailable: Int? = null,
) : DanaePayloadDto
