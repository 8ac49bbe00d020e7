/*
 * Holds the progress part of a mission payload, which Gson reads from JSON using the short keys
 * pp, mt, mp and mf.
 */
package gr.valdelor.sportsbook.models.missions.dto.progress

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.BetDto

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that
 * property null and callers must check before use.
 */
data class ProgressDto(
    @SerializedName("pp") val percentageProgress: Float? = null,
    @SerializedName("mt") val missionTarget: Float? = null,
    @SerializedName("mp") val missionProgress: Float? = null,
    @SerializedName("mf") val missionFormat: Int? = null,
    @SerializedName("bets") val missionProgressBets: List<BetDto>? = null,
    @SerializedName("conditionalRewardGroupsAwarded")
    val conditionalRewardsAwarded: List<String>? = null
)
