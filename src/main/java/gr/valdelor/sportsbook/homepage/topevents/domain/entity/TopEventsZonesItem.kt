/*
 * Zone value holding a Long id, a code and a name, all non-null.
 */
package gr.valdelor.sportsbook.homepage.topevents.domain.entity

data class TopEventsZonesItem(
    val code: String,
    val id: Long,
    val name: String,
)
