/*
 * Holds a quick-statistics response object that Gson fills from JSON, where each property reads
 * the key named in its SerializedName annotation. It has no logic. Most statistics reuse
 * DanaeScoreDto, the three shot properties use BasketballShotStatsDto, and the remaining
 * properties are a Boolean flag and two strings.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.DanaeScoreDto

/**
 * Every property is nullable and defaults to null, so a stat missing from the payload stays null
 * rather than becoming zero or empty. Readers must null-check each field before use. maxFoulCount
 * arrives as a String, so any numeric use needs parsing.
 */
data class QuickStatsDto(
    @SerializedName("corners") val corners: DanaeScoreDto? = null,
    @SerializedName("redCards") val redCards: DanaeScoreDto? = null,
    @SerializedName("yellowCards") val yellowCards: DanaeScoreDto? = null,
    @SerializedName("shots") val shots: DanaeScoreDto? = null,
    @SerializedName("xGoals") val xGoals: DanaeScoreDto? = null,
    @SerializedName("shotsOnTarget") val shotsOnTarget: DanaeScoreDto? = null,
    @SerializedName("ballPossession") val ballPossession: DanaeScoreDto? = null,
    @SerializedName("games") val games: DanaeScoreDto? = null,
    @SerializedName("breaks") val breaks: DanaeScoreDto? = null,
    @SerializedName("breakPoints") val breakPoints: DanaeScoreDto? = null,
    @SerializedName("aces") val aces: DanaeScoreDto? = null,
    @SerializedName("doubleFaults") val doubleFaults: DanaeScoreDto? = null,
    @SerializedName("isReversed") val isReversed: Boolean? = null,
    @SerializedName("currentPeriodScore") val currentPeriodScore: DanaeScoreDto? = null,
    @SerializedName("foulsPerTeam") val foulsPerTeam: DanaeScoreDto? = null,
    @SerializedName("maxFoulCount") val maxFoulCount: String? = null,
    @SerializedName("threePointShots") val threePointShots: BasketballShotStatsDto? = null,
    @SerializedName("twoPointShots") val twoPointShots: BasketballShotStatsDto? = null,
    @SerializedName("freeThrowShots") val freeThrowShots: BasketballShotStatsDto? = null,
    @SerializedName("periodDescription") val periodDescription: String? = null,
)
