/*
 * One layout market in which only marketTypes may be null.
 */
package gr.valdelor.sportsbook.homepage.topevents.domain.entity

data class TopEventsSportLayoutMarket(
    val id: String,
    val name: String,
    val typeId: Int,
    val marketTypes: List<String>?
)
