/*
 * Replaces the view model's whole state with each emitted dashboard, then calls updateOnboarding
 * so that it runs after the new state is set.
 */
package ralmeTec.ui

import kotlinx.coroutines.flow.FlowCollector

class FetchedDashboardCollector(private val viewModel: MyDashboardMainViewModel) : FlowCollector<DashboardState> {
    override suspend fun emit(value: DashboardState) {
        viewModel.updateState { value }
        viewModel.updateOnboarding()
    }
}
