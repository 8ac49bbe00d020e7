/*
 * Turns each FavoriteLeaguesDataState into a FavoriteLeaguesState and passes it to a downstream
 * collector, one output per input. An error keeps its exception, and gets an HTTP status code when
 * a VolleyError carries a network response. Loading passes through unchanged. A success becomes a
 * suggested-leagues UI model whose checked flags come from the use case's selectedLeagueIds at the
 * moment of emission, and whose callbacks all come from the use case.
 */
package gr.valdelor.sportsbook.foryou.presentation.favorites

import com.android.volley.VolleyError
import com.selrinix.sportsbook.league.LeagueIconImageSource
import gr.valdelor.sportsbook.foryou.model.favorites.presentation.FavoriteLeaguesDataState
import gr.valdelor.sportsbook.foryou.model.favorites.presentation.FavoriteLeaguesState
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeagueUiModel
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeaguesUiModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state of its own, so the same use case can back several collectors.
 */
internal class FavoriteLeaguesMapCollector(
    private val downstream: FlowCollector<FavoriteLeaguesState>,
    private val useCase: ForYouFavoriteLeaguesUseCase,
) : FlowCollector<FavoriteLeaguesDataState> {

    override suspend fun emit(value: FavoriteLeaguesDataState) {
        // errorCode is null for any exception that is not a VolleyError, and also for a
        // VolleyError without a networkResponse.
        val newState = when (value) {
            is FavoriteLeaguesDataState.Error -> FavoriteLeaguesState.Error(
                exception = value.exception,
                errorCode = (value.exception as? VolleyError)?.networkResponse?.statusCode
            )

            is FavoriteLeaguesDataState.Loading -> FavoriteLeaguesState.Loading
            is FavoriteLeaguesDataState.Success -> FavoriteLeaguesState.Success(
                ForYouFavoriteLeaguesUiModel(
                    suggestedLeagues = value.data.leagues().mapNotNull { dto ->
                        val isChecked = useCase.selectedLeagueIds.value.contains(dto?.leagueId)
                        // isChecked is computed before the null check, so a null entry is looked
                        // up with a null id; mapNotNull then drops null entries, so the list only
                        // shrinks.
                        dto?.let {
                            // The icon here uses only the region flag URL; combineUiModels later
                            // swaps in an asset-based icon once assets are loaded.
                            ForYouFavoriteLeagueUiModel(
                                leagueName = it.leagueName,
                                isChecked = isChecked,
                                sportId = it.sportId,
                                leagueId = it.leagueId,
                                regionId = it.regionId,
                                regionFlagUrlFallback = it.regionFlagUrl,
                                leagueIconImageSource = LeagueIconImageSource(
                                    null,
                                    null,
                                    it.regionFlagUrl
                                ),
                                onCheckedChange = useCase.editAction,
                                onLeagueNavigate = useCase.onLeagueNavigate
                            )
                        }
                    },
                    onEditFavoriteLeaguesClicked = useCase.onEditClicked,
                    onSaveClicked = useCase.leagueSelectAction
                )
            )
        }

        // The output is emitted in the caller's coroutine after the mapping finishes, so a slow
        // downstream delays the next upstream value.
        downstream.emit(newState)
    }
}
