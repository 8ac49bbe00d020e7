/*
 * Per-sport layout whose fields are all nullable, so each may be absent.
 */
package gr.valdelor.sportsbook.homepage.topevents.domain.entity

data class TopEventsSportLayout(
    val sportId: String?,
    val topEventsMarketList: List<TopEventsSportLayoutMarket>?,
    val renderingOptions: TopEventsRenderingOptions?
)
