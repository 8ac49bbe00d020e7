/*
 * Carries a current period label and per-period home/away scores, both null when their keys are
 * absent.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.HomeAwayDto

data class HockeyFootballEvrDto(
    @SerializedName("per") val currentPeriod: String? = null,
    @SerializedName("prd") val periodScores: ArrayList<HomeAwayDto>? = null,
) : BaseEvrDto()
