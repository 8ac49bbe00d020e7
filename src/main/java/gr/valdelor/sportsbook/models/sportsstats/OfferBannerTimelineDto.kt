/*
 * Holds the timestamps of an offer banner's timeline as Long values parsed from JSON.
 */
package gr.valdelor.sportsbook.models.sportsstats

import com.google.gson.annotations.SerializedName

/**
 * Any time missing from the JSON stays null.
 */
data class OfferBannerTimelineDto(
    @SerializedName("startTime")
    val startTime: Long? = null,
    @SerializedName("leaderboardTime")
    val leaderboardTime: Long? = null,
    @SerializedName("endTime")
    val endTime: Long? = null,
)
