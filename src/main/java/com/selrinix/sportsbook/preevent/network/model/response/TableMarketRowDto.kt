package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * DTO for a row of a table market.
 */
data class TableMarketRowDto(
    @SerializedName("groupId")
    val groupId: Int? = null,
    @SerializedName("title")
    val rowTitle: String? = null,
    @SerializedName("subtitle")
    val rowSubtitle: String? = null,
    @SerializedName("rowId")
    val rowId: String? = null,
    @SerializedName("participantId")
    val participantId: String? = null,
    @SerializedName("groupSelections")
    val groupSelections: List<GroupSelectionDto>? = null,
    @SerializedName("imageId")
    val imageId: String? = null,
    @SerializedName("stats")
    val stats: List<MarketRowsValueCompetitionDto2>? = null,
    @SerializedName("labels")
    val labels: List<LabelsDto2>? = null,
    @SerializedName("lastGamesStats")
    val lastGamesStats: List<LastGameStatDto>? = null,
    @SerializedName("mce")
    val mce: Boolean? = null,
    @SerializedName("period")
    val period: String? = null,
    @SerializedName("teamId")
    val teamId: String? = null,
    @SerializedName("url")
    val statUrl: String? = null,
    @SerializedName("number")
    val playerNumber: String? = null,
    @SerializedName("jerseyNumber")
    val jerseyNumber: String? = null,
    @SerializedName("navigationUrl")
    val participantPageUrl: String? = null,
    @SerializedName("noGroup")
    val noGroup: Boolean = false
)
