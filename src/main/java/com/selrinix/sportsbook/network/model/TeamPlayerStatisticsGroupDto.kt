/*
 * One titled group of statistic rows; a missing title or item list reads as an empty string or an
 * empty list.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class TeamPlayerStatisticsGroupDto(
    @SerializedName("title") private val _title: String?,
    @SerializedName("items") private val _items: List<TeamPlayerStatisticsGroupItemDto>?
) {
    val title: String get() = _title.orEmpty()
    val items: List<TeamPlayerStatisticsGroupItemDto> get() = _items.orEmpty()
}
