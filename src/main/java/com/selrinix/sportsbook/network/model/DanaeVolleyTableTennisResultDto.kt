/*
 * Carries a set-based match result that Gson maps from the named JSON keys, and shares the server
 * flags, the set score list and the set limit through the ServerResult and SetResult interfaces.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor, and any key
 * missing from the JSON keeps its default of false, null or 0.
 */
data class DanaeVolleyTableTennisResultDto(
    @SerializedName("serverHome") override val serverHome: Boolean = false,
    @SerializedName("serverAway") override val serverAway: Boolean = false,
    @SerializedName("setScoreList") override val setScoreList: List<DanaeScoreDto>? = null,
    @SerializedName("currentScore") val currentScore: DanaeScoreDto? = null,
    @SerializedName("totalSetsScore") val totalSetsScore: DanaeScoreDto? = null,
    @SerializedName("currentSetNumber") val currentSetNumber: Int = 0,
    @SerializedName("maxSetsToPlay") override val maxSetsToPlay: Int = 0
) : DanaeResultsDto, ServerResult, SetResult
