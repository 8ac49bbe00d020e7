/*
 * Bundles eight unrelated one-argument callbacks into a single Function1. caseIndex picks which
 * body runs, captured holds the value that body closes over, and p1 is the argument of the call.
 * Each body casts both values to the types it expects, so a caller must pair every index with
 * matching objects or the cast throws ClassCastException. Cases 0, 5 and the fallback return an
 * updated copy of a state, and case 4 returns a mapped tournament value. The other cases run side
 * effects.
 */
package telnoFen.casino.ui

import common.helpers.analytics.visualizations.VisualizationsEvent
import telnoFen.common.domain.model.StakeOfferErrorErrorActionType
import stories.StoryActivity
import streamPlayer.StreamPlayerViewModel
import streamPlayer.domain.entities.StreamPlayerAnalytics
import streamPlayer.domain.entities.StreamPlayerSource
import tournaments.casino.data.repositories.CasinoTournamentsRepositoryImpl
import tournaments.shared.data.mappers.TournamentDetailMapper
import tournaments.shared.data.models.TournamentsHomeDto
import tournaments.shared.domain.models.TournamentProduct
import trivia.presentation.TriviaGameState
import trivia.presentation.ViewState
import trivia.presentation.models.TriviaPostGameUIModel
import prireNia.ui.viewholder.GameCardViewHolder
import cyroVan.participating.ui.ParticipatingCyroVanState
import cyroVan.participating.ui.models.ParticipatingCyroVanUiModel

// Each caseIndex selects a separate function body working on the captured value.
class ActionSwitchFunction(/* captured environment */ val captured: Any?, val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Any caseIndex outside 0 to 6 falls to the else branch, so an unexpected index still attempts
     * the participating-state update and fails on its casts if the types differ.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (this.caseIndex) {
            0 -> {
                val actionAsCasinoAction = (captured) as CasinoAction
                val receiverAsCasinoState = (p1) as CasinoState
                // The cast to ShowBackButton throws unless the action is that subtype. Only
                // canNavigateUp changes: a state with isLoading true keeps it and just takes the
                // action's canNavigateUp value.
                receiverAsCasinoState.copy(
                    canNavigateUp = (actionAsCasinoAction as CasinoAction.ShowBackButton).canNavigateUp,
                )
            }
            1 -> {
                val viewModel = (captured ) as CasinoStakeOfferViewModel
                val actionType = (p1) as StakeOfferErrorErrorActionType
                viewModel.onEvent(
                    event = CasinoAction.ErrorAction(type = actionType),
                )
            }
            2 -> {
                val activityOpenTrivia = (captured ) as StoryActivity
                val theme = (p1) as Int
                activityOpenTrivia.setTheme(
                    theme,
                )
            }
            3 -> {
                val viewModelWatch = (captured ) as StreamPlayerViewModel
                val currentViewState = (p1) as StreamPlayerSource
                // playError is true only when the source is a WebPlayback. The other event fields
                // come from the source's providerId and from its event's playbackId, name and DRM
                // flag. The eligibility event is sent before the intention log line below.
                viewModelWatch.analyticsEventDispatcher.analyticsEngine.onEvent(
                    VisualizationsEvent.VisualizationsEventFactory.videoStreamEligibleAccess(
                        webTvProviderIdentifierName = currentViewState.providerId,
                        playbackId = currentViewState.event.playbackId,
                        event = currentViewState.event.eventName,
                        drmEnabled = currentViewState.event.drmEnabled,
                        playError = (currentViewState is StreamPlayerSource.WebPlayback),
                    ),
                )
                StreamPlayerAnalytics.log(
                    "WatchLiveStreamIntentionEvent",
                )
            }
            4 -> {
                val tournamentApiLocal = (captured ) as CasinoTournamentsRepositoryImpl
                val tournaments = (p1) as TournamentsHomeDto
                // Pairs the fetched home DTO with the CASINO product for the repository's
                // timelineMapper, and the mapped value is this case's result.
                tournamentApiLocal.timelineMapper.map(
                    input = TournamentDetailMapper.Input(
                        tournamentsHome = tournaments,
                        product = TournamentProduct.CASINO,
                    ),
                )
            }
            5 -> {
                val postGameUiModel = (captured ) as TriviaPostGameUIModel
                val receiverAsTriviaGameState = (p1) as TriviaGameState
                receiverAsTriviaGameState.copy(screen = ViewState.PostGame(postGameUiModel = postGameUiModel))
            }
            6 -> {
                val viewHolder = (captured ) as GameCardViewHolder
                val navigationAction = viewHolder.navigationAction
                // When no navigation action is set the click is ignored, and the case returns Unit
                // either way.
                if (navigationAction != null) {
                    viewHolder.onGameClick(navigationAction)
                }
                Unit
            }
            else -> {
                val uiModel = captured  as ParticipatingCyroVanUiModel
                val prevState = p1 as ParticipatingCyroVanState
                // Clears loading and installs the captured model in one copy, keeping every other
                // field of the previous state.
                prevState.copy(isLoading = false, uiModel = uiModel)
            }
        }
    }
}
