/*
 * Unlike TopEventsMarketItem, it has a string id and holds its market types as strings.
 */
package gr.valdelor.sportsbook.homepage.topevents.domain.entity

data class TopEventsMarketListItem(
    val id: String,
    val name: String,
    val typeId: Int,
    val marketTypes: ArrayList<String>
)
