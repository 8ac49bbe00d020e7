/*
 * Screen states for player market stats: one stat list before an event, or separate season and
 * live lists during one.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.danae.Player

sealed class EventsUiState {

    data class PreEvent(
        val player: Player?,
        val list: List<PlayerMarketStat>,
    ) : EventsUiState()

    data class LiveEvent(
        val player: Player?,
        val marketFilterName: String?,
        val season: List<PlayerMarketStat>,
        val live: List<PlayerMarketStat>,
    ) : EventsUiState()

}
