/*
 * Exposes a StateFlow of FavoriteLeaguesState as a flow of segment UI states, wrapping each new
 * collector in a UiModelsSegmentCollector.
 */
package gr.valdelor.sportsbook.foryou.presentation.favorites

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.foryou.model.favorites.presentation.FavoriteLeaguesState
import gr.valdelor.sportsbook.segments.model.presentation.SegmentUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class UiModelsSegmentFlow(
    private val source: StateFlow<FavoriteLeaguesState>,
    private val useCase: ForYouFavoriteLeaguesUseCase
) : Flow<SegmentUiState<RecyclerItemDiff>> {

    override suspend fun collect(collector: FlowCollector<SegmentUiState<RecyclerItemDiff>>) {
        // Collecting a StateFlow never completes normally, so this call suspends until the
        // collecting coroutine is cancelled.
        source.collect(UiModelsSegmentCollector(collector, useCase))
    }
}
