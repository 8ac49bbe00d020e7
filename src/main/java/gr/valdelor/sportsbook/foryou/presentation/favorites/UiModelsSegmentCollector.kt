/*
 * Converts each FavoriteLeaguesState into a segment UI state through the use case's toComponents
 * and forwards it downstream.
 */
package gr.valdelor.sportsbook.foryou.presentation.favorites

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.foryou.model.favorites.presentation.FavoriteLeaguesState
import gr.valdelor.sportsbook.segments.model.presentation.SegmentUiState
import kotlinx.coroutines.flow.FlowCollector

internal class UiModelsSegmentCollector(
    private val downstream: FlowCollector<SegmentUiState<RecyclerItemDiff>>,
    private val useCase: ForYouFavoriteLeaguesUseCase
) : FlowCollector<FavoriteLeaguesState> {

    override suspend fun emit(value: FavoriteLeaguesState) {
        // Passes null for the set-favorites state; FavoriteLeaguesRepoCollector supplies the
        // repository's state instead.
        val newState = useCase.toComponents(value, null)
        downstream.emit(newState)
    }

}
