/*
 * Sports stored as a list of ids plus a map from each id to its TopEventsSportItem.
 */
package gr.valdelor.sportsbook.homepage.topevents.domain.entity

data class TopEventsSports(
    val allIds: List<String>,
    val byId: Map<String, TopEventsSportItem>
)
