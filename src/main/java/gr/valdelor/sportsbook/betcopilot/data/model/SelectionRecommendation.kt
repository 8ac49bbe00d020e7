/*
 * Gson-mapped description of one betting selection: price, handicap, display names, and its event,
 * sport, league and region details.
 */
package gr.valdelor.sportsbook.betcopilot.data.model

import com.google.gson.annotations.SerializedName

data class SelectionRecommendation(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("handicap") val handicap: Float? = null,
    @SerializedName("typeId") val typeId: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("fullName") val fullName: String? = null,
    @SerializedName("shortName") val shortName: String? = null,
    @SerializedName("marketName") val marketName: String? = null,
    @SerializedName("eventName") val eventName: String? = null,
    @SerializedName(value = "sportType", alternate = ["sportId"]) val sportType: String? = null,
    @SerializedName("leagueId") val leagueId: String? = null,
    @SerializedName("leagueName") val leagueName: String? = null,
    @SerializedName("regionId") val regionId: String? = null,
    @SerializedName("regionName") val regionName: String? = null,
    @SerializedName("startTimeUtc") val startTime: Long? = null,
)
