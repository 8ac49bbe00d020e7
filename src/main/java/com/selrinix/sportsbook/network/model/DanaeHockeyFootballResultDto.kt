/*
 * Holds a hockey or football result as a list of per-period scores plus an optional shootout
 * score.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * showPenaltyShootout is non-null here and defaults to false, unlike the nullable flag in the
 * futsal and handball results.
 */
data class DanaeHockeyFootballResultDto(
    @SerializedName("periodScores")
    val periodScores: List<DanaeScoreDto>?,

    @SerializedName("shootoutScore")
    val shootoutScore: DanaeScoreDto? = null,

    @SerializedName("showPenaltyShootout")
    override val showPenaltyShootout: Boolean = false,
) : DanaeResultsDto, PenaltiesResult
