/*
 * Gson-mapped market recommendation holding market ids and name, optional event details, and the
 * market's suggested selections.
 */
package gr.valdelor.sportsbook.betcopilot.data.model

import com.google.gson.annotations.SerializedName

data class MarketRecommendation(
    @SerializedName("eventId") val eventId: Long,
    @SerializedName("marketId") val marketId: Long,
    @SerializedName("marketName") val marketName: String,
    @SerializedName("eventName") val eventName: String?,
    @SerializedName("statsUrl") val statsUrl: String?,
    @SerializedName("startTimeUtc") val startTime: Long?,
    @SerializedName("selections") val selections: List<SelectionRecommendation>?
)
