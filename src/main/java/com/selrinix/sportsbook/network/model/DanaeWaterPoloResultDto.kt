/*
 * Carries a period-based match result that Gson maps from the named JSON keys, holding scores per
 * period and for half, full, standard and overtime play, penalties and shootout, and shares the
 * shootout flag through PenaltiesResult.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Gson builds the object without a no-argument constructor and any
 * key missing from the JSON is left null.
 */
data class DanaeWaterPoloResultDto(
    @SerializedName("showPenaltyShootout") override val showPenaltyShootout: Boolean?,
    @SerializedName("shootoutScore") val shootoutScore: DanaeScoreDto?,
    @SerializedName("clockHidden") val clockHidden: Boolean?,
    @SerializedName("fullTimeScore") val fullTimeScore: DanaeScoreDto?,
    @SerializedName("halfTimeScore") val halfTimeScore: DanaeScoreDto?,
    @SerializedName("standardTimeScore") val standardTimeScore: DanaeScoreDto?,
    @SerializedName("penaltiesPeriodScore") val penaltiesPeriodScore: DanaeScoreDto?,
    @SerializedName("overtimePeriodScore") val overtimePeriodScore: DanaeScoreDto?,
    @SerializedName("currentPeriodNumber") val currentPeriodNumber: Int?,
    @SerializedName("firstPeriodScore") val firstPeriodScore: DanaeScoreDto?,
    @SerializedName("secondPeriodScore") val secondPeriodScore: DanaeScoreDto?,
    @SerializedName("thirdPeriodScore") val thirdPeriodScore: DanaeScoreDto?,
    @SerializedName("fourthPeriodScore") val fourthPeriodScore: DanaeScoreDto?
): DanaeResultsDto, PenaltiesResult
