/*
 * Home and away score strings for one period, listed in StatisticEntryDto.periods.
 */
package com.selrinix.sportsbook.replay.network.model.response

import com.google.gson.annotations.SerializedName

data class PeriodScoreDto(
    @SerializedName("home") val home: String = "",
    @SerializedName("away") val away: String = ""
)
