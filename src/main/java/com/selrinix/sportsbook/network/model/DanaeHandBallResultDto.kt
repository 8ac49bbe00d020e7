/*
 * Carries a handball result reduced to a penalty-shootout score and the showPenaltyShootout flag,
 * which defaults to null when a Kotlin caller omits it.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class DanaeHandBallResultDto(
    @SerializedName("showPenaltyShootout")
    override val showPenaltyShootout: Boolean? = null,

    @SerializedName("penaltyShootout")
    val penaltyShootout: DanaePenaltyShootoutScoreDto?,
) : DanaeResultsDto, PenaltiesResult
