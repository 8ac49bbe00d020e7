package com.selrinix.sportsbook.betofday.network.model

import com.google.gson.annotations.SerializedName

/**
 * Only the "d" field of the response is mapped.
 */
data class BetOfDayRedesignResponseDto(
    @SerializedName("d")
    val data: BetOfDayRedesignListDto? = null
)
