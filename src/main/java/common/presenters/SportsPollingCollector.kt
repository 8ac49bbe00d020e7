/*
 * Forwards polling results to the view model. It passes on only success states that arrive while
 * the view model is not stopped, and it hands their non-null VirtualsDto to onVirtualsUpdated with
 * false.
 */
package common.presenters

import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsDto
import kotlinx.coroutines.flow.FlowCollector

class SportsPollingCollector(private val viewModel: VirtualSportsViewModelV2) : FlowCollector<ResultState<*>> {
    override suspend fun emit(value: ResultState<*>) {
        if (viewModel.isStopped() || value !is ResultState.SuccessState<*>) return
        (value.data as VirtualsDto?)?.let {
            viewModel.onVirtualsUpdated(it, false)
        }
    }
}
