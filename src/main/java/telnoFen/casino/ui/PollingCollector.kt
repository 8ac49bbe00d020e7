/*
 * On each timer tick, PollingCollector runs the progress use case and collects its results into
 * ViewModelEventCollector. emit does not return until that inner collection finishes.
 */
package telnoFen.casino.ui

import kotlinx.coroutines.flow.FlowCollector

class PollingCollector<T : Unit>(private val viewModel: CasinoStakeOfferViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.progressUseCase.execute(viewModel.offerId, viewModel.deepLinkEnabled)
            .collect(ViewModelEventCollector(viewModel))
    }
}
