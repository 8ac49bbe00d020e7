/*
 * Gson payload mapping Long market keys to Boolean flags, typed as DanaePayloadDto.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeMarketZeroRakeChangeDto(
    @SerializedName("markets") val markets: Map<Long, Boolean>? = null
) : DanaePayloadDto
