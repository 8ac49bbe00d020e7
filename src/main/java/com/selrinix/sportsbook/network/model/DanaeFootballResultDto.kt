/*
 * Gson model of one football result: score objects per period and per statistic, scorers and
 * display flags, typed as both DanaeResultsDto and PenaltiesResult. Absent JSON keys leave fields
 * at JVM defaults, so injuryTime reads 0 and showPenaltyShootout false despite their non-null
 * types.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * showPenaltyShootout is the only property marked override, so it fulfils a member of one of the
 * two interfaces.
 */
data class DanaeFootballResultDto(
    @SerializedName("red")
    val red: DanaeScoreDto?,
    @SerializedName("injuryTime")
    val injuryTime: Int,
    @SerializedName("showPenaltyShootout")
    override val showPenaltyShootout: Boolean,
    @SerializedName("showExtraTime")
    val showExtraTime: Boolean?,
    @SerializedName("standardTimeScore")
    val standardTimeScore: DanaeScoreDto?,
    @SerializedName("extraTimeScore")
    val extraTimeScore: DanaeScoreDto?,
    @SerializedName("shootoutScore")
    val shootoutScore: DanaeScoreDto?,
    @SerializedName("penaltyShootout")
    val penaltyShootout: DanaePenaltyShootoutScoreDto?,
    @SerializedName("penalties")
    val penalties: DanaeScoreDto?,
    @SerializedName("yellow")
    val yellow: DanaeScoreDto?,
    @SerializedName("corners")
    val corners: DanaeScoreDto?,
    @SerializedName("xGoals")
    val xGoals: DanaeScoreDto?,
    @SerializedName("shots")
    val shots: DanaeScoreDto?,
    @SerializedName("scorers")
    val scorers: List<DanaeScorerDto>?,
    @SerializedName("showVar")
    val showVar: Boolean?,
):DanaeResultsDto, PenaltiesResult
