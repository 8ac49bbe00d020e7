/*
 * On each timer tick, computes the time left until the mission expires and publishes it as the
 * timer state.
 */
package gr.valdelor.sportsbook.viewModels.missions

import BranoLio.ui.ResponseParser
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class TimerTickCollector(
    private val viewModel: SbMissionViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val remaining = ResponseParser.remainingMillis(viewModel.timeWrapper, viewModel.expirationTime)
        // At or after expiry, the timer job is cancelled and a progress refresh is launched in the
        // view model scope; the value that is zero or below is still published.
        if (remaining <= 0L) {
            viewModel.timerJob?.cancel()
            viewModel.viewModelScope.launch { viewModel.fetchProgress() }
        }
        viewModel.mutableTimerState.value = remaining
    }
}
