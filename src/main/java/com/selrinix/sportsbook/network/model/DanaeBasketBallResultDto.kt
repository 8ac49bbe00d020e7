/*
 * Holds a basketball result read from JSON by Gson: match-state flags, period counts, foul badge
 * bonuses, one score per regulation quarter, half-time and full-time scores, and a list for extra
 * periods.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null; callers
 * must null-check each one.
 */
data class DanaeBasketBallResultDto(
    @SerializedName("isPostMatch")
    val isPostMatch: Boolean?,
    @SerializedName("isIntermission")
    val isIntermission: Boolean?,
    @SerializedName("regularPeriodsNumber")
    val regularPeriodsNumber: Int?,
    @SerializedName("currentPeriodNumber")
    val currentPeriodNumber: Int?,
    @SerializedName("foulBadgeBonuses")
    val foulBadgeBonuses: DanaeFoulBadgeBonusesDto?,
    @SerializedName("firstPeriodScore")
    val firstPeriodScore: DanaeScoreDto?,
    @SerializedName("secondPeriodScore")
    val secondPeriodScore: DanaeScoreDto?,
    @SerializedName("thirdPeriodScore")
    val thirdPeriodScore: DanaeScoreDto?,
    @SerializedName("fourthPeriodScore")
    val fourthPeriodScore: DanaeScoreDto?,
    @SerializedName("halfTimeScore")
    val halfTimeScore: DanaeScoreDto?,
    @SerializedName("fullTimeScore")
    val fullTimeScore: DanaeScoreDto?,
    @SerializedName("extraPeriodScores")
    val extraPeriodScores: List<DanaeScoreDto>?
) : DanaeResultsDto
