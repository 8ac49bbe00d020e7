/*
 * Passes lineup models downstream only when at least one team has players; a null input and an
 * empty playersPerTeam both reach the collector as null.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.field.LineupsUiModel
import kotlinx.coroutines.flow.FlowCollector

class LineupsModelFilterCollector(
    private val collector: FlowCollector<LineupsUiModel?>,
    viewModel: PreEventViewModel
) : FlowCollector<LineupsUiModel?> {
    override suspend fun emit(value: LineupsUiModel?) {
        val lineupsUiModel = value?.takeIf { it.playersPerTeam.isNotEmpty() }
        collector.emit(lineupsUiModel)
    }
}
