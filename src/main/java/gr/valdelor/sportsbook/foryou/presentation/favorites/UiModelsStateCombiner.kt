/*
 * Merges suggested leagues, the repository's favorite leagues, league assets and the selected ids
 * into one FavoriteLeaguesState. Suggested leagues get asset icons when assets are loaded, and
 * checked flags from selectedIds. The repository state decides the result: not initialized gives
 * Loading, an error gives a generic Error, and success builds the favorite list too. On success it
 * also launches, in the use case's scope, an emission of the favorite ids into
 * favouriteLeaguesIds, which runs after this function has returned.
 */
package gr.valdelor.sportsbook.foryou.presentation.favorites

import common.helpers.assets.AssetsState
import common.helpers.assets.GetLeagueAssetsUseCase
import gr.valdelor.sportsbook.foryou.model.favorites.presentation.FavoriteLeaguesState
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeagueUiModel
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeaguesUiModel
import gr.valdelor.sportsbook.leaguepicker.repo.FavoriteLeaguesRepository.FavoriteLeaguesRepoState
import kotlinx.coroutines.launch

internal suspend fun ForYouFavoriteLeaguesUseCase.combineUiModels(
    favoriteLeaguesState: FavoriteLeaguesState,
    repoState: FavoriteLeaguesRepoState,
    assetsState: AssetsState,
    selectedIds: Set<String>
): FavoriteLeaguesState {

    // assets is null unless the state is AssetsLoaded.
    val assets = (assetsState as? AssetsState.AssetsLoaded)?.assetsModel
    // Any state other than Success, including Error, yields an empty suggested list here.
    val suggestedLeagues = (favoriteLeaguesState as? FavoriteLeaguesState.Success)?.data
        ?.suggestedLeagues
        .orEmpty()
        .map { suggested ->
            val uiModel = if (assets != null) {
                GetLeagueAssetsUseCase.LeagueUiModelFactory.buildLeagueUiModel(
                    assets,
                    suggested.leagueId,
                    suggested.regionId,
                    suggested.regionFlagUrlFallback
                )
            } else {
                // Without loaded assets, the icon from the first mapping (region flag only) is
                // kept.
                suggested.leagueIconImageSource
            }

            // isChecked is recomputed from selectedIds and replaces the flag set when the model
            // was first built.
            ForYouFavoriteLeagueUiModel(
                leagueName = suggested.leagueName,
                isChecked = suggested.leagueId in selectedIds,
                sportId = suggested.sportId,
                leagueId = suggested.leagueId,
                regionId = suggested.regionId,
                regionFlagUrlFallback = suggested.regionFlagUrlFallback,
                leagueIconImageSource = uiModel,
                onCheckedChange = suggested.onCheckedChange,
                onLeagueNavigate = suggested.onLeagueNavigate
            )
        }

    return when (repoState) {
        is FavoriteLeaguesRepoState.NotInitialized -> FavoriteLeaguesState.Loading
        is FavoriteLeaguesRepoState.Error -> FavoriteLeaguesState.Error(
            exception = Exception("Error while fetching user's favorite leagues"),
            errorCode = null
        )

        is FavoriteLeaguesRepoState.Success -> {
            // A Loading suggested state is returned as it is, even though the repository
            // succeeded; an Error suggested state does not block and just leaves the suggested
            // list empty.
            if (favoriteLeaguesState is FavoriteLeaguesState.Loading) {
                // Wait until suggested leagues arrive
                return favoriteLeaguesState
            }

            val favoriteLeagues =
                repoState.league.leagues.mapNotNull { data ->
                    data?.let {
                        val isChecked = selectedIds.contains(data.leagueId)

                        // Here buildLeagueUiModel is called even when assets is null, so favorites
                        // always go through the asset factory.
                        val uiModel =
                            GetLeagueAssetsUseCase.LeagueUiModelFactory.buildLeagueUiModel(
                                assets = assets,
                                leagueId = data.leagueId,
                                regionId = data.regionId,
                                regionFlagUrlFallback = data.regionFlagUrl
                            )

                        ForYouFavoriteLeagueUiModel(
                            leagueName = data.leagueName,
                            isChecked = isChecked,
                            sportId = data.sportId,
                            leagueId = data.leagueId,
                            regionId = data.regionId,
                            regionFlagUrlFallback = data.regionFlagUrl,
                            leagueIconImageSource = uiModel,
                            onCheckedChange = editAction,
                            onLeagueNavigate = onLeagueNavigate
                        )
                    }
                }

            // Combine final UI model
            val uiModel = ForYouFavoriteLeaguesUiModel(
                suggestedLeagues = suggestedLeagues,
                favoriteLeagues = favoriteLeagues,
                onEditFavoriteLeaguesClicked = onEditClicked,
                onSaveClicked = leagueSelectAction
            )

            // launch returns at once, so callers receive the Success state possibly before
            // favouriteLeaguesIds gets the ids; toSet drops duplicate ids, so ["a","a","b"]
            // becomes {"a","b"}.
            scope.launch {
                this@combineUiModels.getStateFromFavoriteLeaguesRepositorySuccessLambda(
                    leagueIds = favoriteLeagues.map { it.leagueId }.toSet()
                )
            }

            FavoriteLeaguesState.Success(uiModel)
        }
    }
}
