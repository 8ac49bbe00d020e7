/*
 * Carries a user's progress on one stake offer as Gson parses it: raw and target amounts, a
 * percentage, a numeric status code, expiry, play link and past bets.
 */
package telnoFen.sportsbook.data.model

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.BetDto

/**
 * The JSON key historyBets is read into the property bets, and StakeOfferMapper substitutes
 * defaults when percentage, status or expiration is null.
 */
data class SportsStakeOfferProgressDto(
    @SerializedName("currentProgress")
    val currentProgress: Float? = null,
    @SerializedName("targetProgress")
    val targetProgress: Float? = null,
    @SerializedName("progressPercentage")
    val progressPercentage: Double? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("playUrl")
    val playUrl: String? = null,
    @SerializedName("expiration")
    val expiration: Long? = null,
    @SerializedName("historyBets")
    val bets: List<BetDto>? = null,
)
