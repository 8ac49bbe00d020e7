/*
 * Gson-mapped set of optional string identifiers that is sent as the context of a chat request.
 */
package gr.valdelor.sportsbook.betcopilot.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers fill in only the identifiers they have.
 */
data class ContextData(
    @SerializedName("eventId") val eventId: String? = null,
    @SerializedName("leagueId") val leagueId: String? = null,
    @SerializedName("zoneId") val zoneId: String? = null,
    @SerializedName("playerId") val playerId: String? = null,
    @SerializedName("sportId") val sportId: String? = null,
    @SerializedName("type") val type: String? = null
)
