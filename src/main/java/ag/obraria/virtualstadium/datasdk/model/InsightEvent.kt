/*
 * Serializable event record grouping an id with its teams, live flag and sport.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

@Serializable
public data class InsightEvent(
    val id: String,
    val teams: List<InsightTeam>,
    val isLive: Boolean,
    val sport: InsightSport
)
