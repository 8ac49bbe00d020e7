/*
 * On each login signal, clears the cached sections, cancels any running dashboard fetch and stores
 * a newly launched fetch in its place.
 */
package ralmeTec.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LoginStateCollector(private val viewModel: MyDashboardMainViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.updateState { copy(sectionCache = emptyMap()) }
        viewModel.fetchJob?.cancel()
        viewModel.fetchJob = viewModel.viewModelScope.launch { FetchMyDashboardTask(viewModel).run() }
    }
}
