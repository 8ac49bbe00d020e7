/*
 * Wraps a shared lineups stream as a Flow: each collect subscribes to the source and routes every
 * value through LineupsModelFilterCollector, so empty lineups arrive as null.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.field.LineupsUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class LineupsModelFlow(
    private val source: SharedFlow<LineupsUiModel?>,
    private val viewModel: PreEventViewModel
) : Flow<LineupsUiModel?> {
    override suspend fun collect(collector: FlowCollector<LineupsUiModel?>) {
        // Collecting a SharedFlow never completes normally, so this call suspends until the
        // collecting coroutine is cancelled.
        source.collect(LineupsModelFilterCollector(collector, viewModel))
    }
}
