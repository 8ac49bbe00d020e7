/*
 * Turns each loading-state emission into one event on the view model's event channel. The state is
 * first reduced to a VirtualsLoadingStatus, and each status is then paired with a player start,
 * player stop or markets-retry event. An event is sent on every emission, even when the status is
 * the same as last time.
 */
package common.presenters

import com.selrinix.ui.enums.VirtualsLoadingStatus
import common.presenters.VirtualSportsViewModelV2.VirtualSportsUiEvent.MarketsRetry
import common.presenters.VirtualSportsViewModelV2.VirtualSportsUiEvent.PlayerStart
import common.presenters.VirtualSportsViewModelV2.VirtualSportsUiEvent.PlayerStop
import gr.valdelor.sportsbook.helpers.VirtualsLoadingState
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingStatusCollector(
    private val viewModel: VirtualSportsViewModelV2
) : FlowCollector<VirtualsLoadingState> {

    override suspend fun emit(value: VirtualsLoadingState) {
        val newLoadingStatus = mapLoadingState(value)
        val action = when (newLoadingStatus) {
            VirtualsLoadingStatus.LOADING_SIMPLE -> PlayerStart
            VirtualsLoadingStatus.LOADING_MATCHDAY -> PlayerStop
            VirtualsLoadingStatus.LOADED -> MarketsRetry
        }
        viewModel._events.send(action)
    }

    private fun mapLoadingState(value: VirtualsLoadingState): VirtualsLoadingStatus =
        when {
            // isLoading is checked first, so isLoadingMatchDay only matters while loading; for
            // example, isLoading=false with isLoadingMatchDay=true still gives LOADED.
            value.isLoading -> {
                when {
                    value.isLoadingMatchDay -> VirtualsLoadingStatus.LOADING_MATCHDAY
                    else -> VirtualsLoadingStatus.LOADING_SIMPLE
                }
            }

            else -> VirtualsLoadingStatus.LOADED
        }
}
