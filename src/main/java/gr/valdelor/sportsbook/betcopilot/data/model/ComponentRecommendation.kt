/*
 * Gson-mapped recommendation that ties one selection to a numeric event id and an optional league
 * id.
 */
package gr.valdelor.sportsbook.betcopilot.data.model

import com.google.gson.annotations.SerializedName

data class ComponentRecommendation(
    @SerializedName("eventId") val eventId: Long,
    @SerializedName("selection") val selection: SelectionRecommendation,
    @SerializedName("leagueId") val leagueId: String?
)
