/*
 * Converts each market and selection pair into an Availability.Available with the market's id and
 * name. Every selection becomes a Selection whose value is its price, and mapTo keeps the input
 * order, so two selections in yield two Selection entries in that order.
 */
package telroTec.usecase.flashbet

import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.SelectionDto
import kotlinx.coroutines.flow.FlowCollector
import telroTec.model.flashbet.Availability
import telroTec.model.flashbet.Selection

internal class MarketToAvailableCollector(
    private val downstream: FlowCollector<Availability.Available>,
) : FlowCollector<Pair<MarketDto, List<SelectionDto>>> {
    override suspend fun emit(value: Pair<MarketDto, List<SelectionDto>>) {
        val (market, selections) = value
        downstream.emit(
            Availability.Available(
                id = checkNotNull(market.id),
                name = checkNotNull(market.name),
                selections =
                selections.mapTo(ArrayList()) {
                    // Nothing upstream checks selectionId or name for null; if either is null,
                    // checkNotNull throws IllegalStateException and the emit fails.
                    Selection(
                        id = checkNotNull(it.selectionId),
                        name = checkNotNull(it.name),
                        value = it.price,
                    )
                }
            )
        )
    }
}
