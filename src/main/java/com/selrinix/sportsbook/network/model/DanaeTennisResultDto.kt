/*
 * Holds a tennis match's live result as Gson reads it from JSON, each property bound to its key by
 * @SerializedName. It implements three interfaces, so code typed against DanaeResultsDto,
 * ServerResult or SetResult can read the serving side, set list and set count from it.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use.
 * Keys missing from the JSON keep these defaults, but an explicit JSON null still sets a nullable
 * field to null. The key totalSets fills maxSetsToPlay.
 */
data class DanaeTennisResultDto(
    @SerializedName("serverHome")
    override val serverHome: Boolean = false,
    @SerializedName("serverAway")
    override val serverAway: Boolean = false,
    @SerializedName("setScoreList")
    override val setScoreList: List<DanaeScoreDto>? = null,
    @SerializedName("totalSets")
    override val maxSetsToPlay: Int? = 0,
    @SerializedName("currentTennisGame")
    val currentTennisGame: Int? = 0,
    @SerializedName("currentSetGamesScore")
    val currentSetGamesScore: DanaeScoreDto? = null,
    @SerializedName("completedSetsGamesScore")
    val completedSetsGamesScore: DanaeScoreDto? = null,
    @SerializedName("totalTennisGamesHome")
    val totalTennisGamesHome: Int? = 0,
    @SerializedName("totalTennisGamesAway")
    val totalTennisGamesAway: Int? = 0,
    @SerializedName("currentSet")
    val currentSet: String? = null,
    @SerializedName("currentGame")
    val currentGame: String? = null,
    @SerializedName("recentGames")
    val recentGames: List<RecentGamesDto>? = null,
    @SerializedName("acesScore")
    val acesScore: DanaeScoreDto? = null,
    @SerializedName("doubleFaultsScore")
    val doubleFaultsScore: DanaeScoreDto? = null,
    @SerializedName("breaksScore")
    val breaksScore: DanaeScoreDto? = null,
    @SerializedName("breakPointsScore")
    val breakPointsScore: DanaeScoreDto? = null,
    @SerializedName("isSuperTieBreak")
    val isSuperTieBreak: Boolean? = null
) : DanaeResultsDto, ServerResult, SetResult
