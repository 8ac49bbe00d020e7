/*
 * Maps the calendar-filtered item flow to ForYouState: collecting it collects CalendarFilterFlow
 * through a ForYouStateCollector, so only lists that pass the calendar check become states.
 */
package gr.valdelor.sportsbook.foryou.presentation

import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForYouStateFlow(
    private val upstream: CalendarFilterFlow,
    private val viewModel: ForYouFragmentViewModel
) : Flow<ForYouState> {
    override suspend fun collect(collector: FlowCollector<ForYouState>) {
        upstream.collect(
            ForYouStateCollector(collector, viewModel)
        )
    }
}
