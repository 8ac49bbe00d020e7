/*
 * Pairs the list of bet-of-the-day entries with the server's polling interval in seconds.
 */
package com.selrinix.sportsbook.betofday.network.model

import com.google.gson.annotations.SerializedName

data class BetOfDayRedesignListDto(
    @SerializedName("betsOfDay")
    val betsOfDay: List<BetOfDayRedesignDto>? = null,
    @SerializedName("pollingIntervalSeconds")
    val pollingIntervalSeconds: Int? = null
)
