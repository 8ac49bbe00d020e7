/*
 * Pairs each market with its usable selections: a null list counts as empty, and null and
 * suspended entries are dropped. A market whose selections are all suspended is still emitted,
 * paired with an empty list.
 */
package telroTec.usecase.flashbet

import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.SelectionDto
import kotlinx.coroutines.flow.FlowCollector

internal class MarketSelectionsCollector(
    private val downstream: FlowCollector<Pair<MarketDto, List<SelectionDto>>>,
) : FlowCollector<MarketDto> {
    override suspend fun emit(value: MarketDto) {
        downstream.emit(
            Pair(
                value,
                value.selections.orEmpty().filterNotNull().filter { !it.isSuspended() }
            )
        )
    }
}
