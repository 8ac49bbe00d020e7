/*
 * For each live event, picks the first market whose id equals the tracked market's id and forwards
 * it only if it can be shown. An event with a null market list, no matching id, or only an
 * unusable match emits nothing.
 */
package telroTec.usecase.flashbet

import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.events.LiveEventDto
import kotlinx.coroutines.flow.FlowCollector
import telroTec.model.flashbet.Availability

internal class MarketFindCollector(
    private val downstream: FlowCollector<MarketDto>,
    private val market: Availability.Available,
) : FlowCollector<LiveEventDto> {
    override suspend fun emit(value: LiveEventDto) {
        value.markets
            ?.find {
                it.id == market.id
            }
            ?.takeIf {
                // Requiring non-null id and name here keeps the later checkNotNull calls on market
                // id and name in MarketToAvailableCollector from throwing.
                it.id != null && it.name != null && !it.isSuspended
            }
            ?.let { downstream.emit(it) }
    }
}
