/*
 * One statistic row with a title, information text and its values; Gson fills the nullable fields,
 * and each getter returns an empty string or list when the key was absent or null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class TeamPlayerStatisticsGroupItemDto(
    @SerializedName("title") private val _title: String?,
    @SerializedName("information") private val _information: String?,
    @SerializedName("values") private val _values: List<TeamPlayerStatisticsGroupItemValuesDto>?
) {
    val title: String get() = _title.orEmpty()
    val information: String get() = _information.orEmpty()
    val values: List<TeamPlayerStatisticsGroupItemValuesDto> get() = _values.orEmpty()
}
