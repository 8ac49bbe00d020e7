/*
 * Wraps an optional header and a list of statistic groups; a missing list reads as empty, while
 * header stays nullable.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class TeamPlayerStatisticsDto(
    @SerializedName("header") val header: TeamPlayerStatisticsHeaderDto? = null,
    @SerializedName("statisticsGroups") private val _statisticsGroups: List<TeamPlayerStatisticsGroupDto>? = null
) {
    val statisticsGroups: List<TeamPlayerStatisticsGroupDto> get() = _statisticsGroups.orEmpty()
}
