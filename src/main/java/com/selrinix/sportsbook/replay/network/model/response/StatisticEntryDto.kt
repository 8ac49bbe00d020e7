/*
 * One statistic with home and away values as strings; its per-period splits come under the
 * lowercase key periods, unlike the other PascalCase keys.
 */
package com.selrinix.sportsbook.replay.network.model.response

import com.google.gson.annotations.SerializedName

data class StatisticEntryDto(
    @SerializedName("DisplayName")   val displayName: String = "",
    @SerializedName("Category")      val category: String = "",
    @SerializedName("Home")          val home: String = "",
    @SerializedName("Away")          val away: String = "",
    @SerializedName("periods")       val periods: List<PeriodScoreDto> = emptyList()
)
