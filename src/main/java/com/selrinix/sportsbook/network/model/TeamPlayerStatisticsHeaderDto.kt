/*
 * Carries a statistics header parsed by Gson: title, team and player ids, number, subtitle, extra
 * text and a list of information entries. Each getter except number replaces null with an empty
 * string or an empty list.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class TeamPlayerStatisticsHeaderDto(
    @SerializedName("title") private val _title: String? = "",
    @SerializedName("teamId") private val _teamId: String? = "",
    @SerializedName("playerId") private val _playerId: String? = "",
    @SerializedName("number") private val _number: String? = "",
    @SerializedName("subTitle") private val _subtitle: String? = "",
    @SerializedName("additionalInformation") private val _additionalInfo: String? = "",
    @SerializedName("information") private val _information: List<TeamPlayerStatisticsInformationDto>? = listOf(),
) {

    val title: String
        get() = _title ?: ""

    val teamId: String
        get() = _teamId ?: ""

    val playerId: String
        get() = _playerId ?: ""

    /**
     * Unlike the other fields, number is passed through unchanged, so callers can get null here
     * and must handle it.
     */
    val number: String?
        get() = _number

    val subtitle: String
        get() = _subtitle ?: ""

    val additionalInfo: String
        get() = _additionalInfo ?: ""

    val information: List<TeamPlayerStatisticsInformationDto>
        get() = _information ?: listOf()

}
