/*
 * Bundles one top-events result: eventIdList gives the events' order, and the maps hold events,
 * leagues, markets, selections and zones keyed by numeric id.
 */
package gr.valdelor.sportsbook.homepage.topevents.domain.entity

data class TopEvents(
    val eventIdList: List<Long>,
    val events: Map<Long, TopEventsEventItem>,
    val leagues: Map<Long, TopEventsLeagueItem>,
    val markets: Map<Long, TopEventsMarketItem>,
    val selections: Map<Long, TopEventsSelectionItem>,
    val sports: TopEventsSports,
    val zones: Map<Long, TopEventsZonesItem>,
    val sportsLayout: Map<String, TopEventsSportLayout>
)
