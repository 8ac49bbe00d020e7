/*
 * Gson-mapped payload that pairs a replaced market's old id with its new market data.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable, so a missing oldMarketId or market has to be checked before use.
 */
data class DanaeMarketBalanceChangeDto(
    @SerializedName("oldMarketId")
    val oldMarketId: Long? = null,

    @SerializedName("market")
    val market: DanaeNewEventMarketDto? = null,

    @SerializedName("totalMarketsAvailable")
    val totalMarketsAvailable: Int? = null,
) : DanaePayloadDto
