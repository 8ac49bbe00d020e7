/*
 * Rebuilds the segment UI each time the favorites repository reports a set-favorites state,
 * pairing that state with the use case's current UI model and forwarding the result downstream.
 */
package gr.valdelor.sportsbook.foryou.presentation.favorites

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.leaguepicker.repo.FavoriteLeaguesRepository
import gr.valdelor.sportsbook.segments.model.presentation.SegmentUiState
import kotlinx.coroutines.flow.FlowCollector

class FavoriteLeaguesRepoCollector(
    private val downstream: FlowCollector<SegmentUiState<RecyclerItemDiff>>,
    private val useCase: ForYouFavoriteLeaguesUseCase
) : FlowCollector<FavoriteLeaguesRepository.SetFavoritesState> {

    override suspend fun emit(value: FavoriteLeaguesRepository.SetFavoritesState) {
        // uiModelsSource.value is read at emit time, so the newest UI model snapshot is paired
        // with each repository update.
        val newState = useCase.toComponents(
            currentFavoriteLeaguesState = useCase.uiModelsSource.value,
            currentSetFavoritesState = value
        )
        downstream.emit(newState)
    }
}
