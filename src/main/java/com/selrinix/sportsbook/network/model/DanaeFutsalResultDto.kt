/*
 * Models a futsal match result as it arrives in JSON. Each SerializedName key matches its property
 * name, so a Kotlin property can be renamed without changing the wire format.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with no default, so callers must handle any missing key.
 * showExtraTime and showPenaltyShootout travel alongside the extra-time and shootout scores.
 */
data class DanaeFutsalResultDto(
    @SerializedName("showPenaltyShootout")
    override val showPenaltyShootout: Boolean?,

    @SerializedName("red")
    val red: DanaeScoreDto?,

    @SerializedName("penaltyShootout")
    val penaltyShootout: DanaePenaltyShootoutScoreDto?,

    @SerializedName("standardTimeScore")
    val standardTimeScore: DanaeScoreDto?,

    @SerializedName("extraTimeScore")
    val extraTimeScore: DanaeScoreDto?,

    @SerializedName("penalties")
    val penalties: DanaeScoreDto?,

    @SerializedName("yellow")
    val yellow: DanaeScoreDto?,

    @SerializedName("corners")
    val corners: DanaeScoreDto?,

    @SerializedName("firstHalfScore")
    val firstHalfScore: DanaeScoreDto?,

    @SerializedName("secondHalfScore")
    val secondHalfScore: DanaeScoreDto?,

    @SerializedName("showExtraTime")
    val showExtraTime: Boolean?,
) : DanaeResultsDto, PenaltiesResult
