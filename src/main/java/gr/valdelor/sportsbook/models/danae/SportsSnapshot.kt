/*
 * Holds the same three fields as Sports, typed as read-only List and Map interfaces.
 */
package gr.valdelor.sportsbook.models.danae

data class SportsSnapshot(
    val allIds: List<String>,
    val byId: Map<String, Sport>,
    val byIdLeagueIdList: Map<String, List<Long>>
)
