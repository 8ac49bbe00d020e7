/*
 * Single Function1 that runs one of four actions on its captured value and the argument passed in.
 * Variant 0 treats the captured value as a LeagueFragmentViewModel, logs a star-player click and
 * may navigate. Variant 1 forwards Unit to a captured Unit callback. Variant 2 folds a captured
 * hero-cards container into a highlights state, and any other variant, such as 3 or -1, wraps a
 * captured loaded resource's data as success in an upcoming-components state. Each variant needs
 * matching captured and argument types, or the casts throw ClassCastException.
 */
package gr.valdelor.sportsbook.viewModels

import arch.states.ViewState
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerActionType
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerUiModel
import gr.valdelor.sportsbook.starPlayers.analytics.buildPreEventClickEvent
import gr.valdelor.sportsbook.state.HighlightsComponentsUIState as HighlightsState
import gr.valdelor.sportsbook.state.Resource
import gr.valdelor.sportsbook.state.UpcomingComponentsUIState as UpcomingComponentsState
import gr.valdelor.sportsbook.viewModels.betbuilderherocards.HeroCardsContainerUIModel

// Shared function object; variant selects which behaviour runs on the captured value
internal class LeagueActionFunction(
    private val captured: Any?,
    private val variant: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                // The argument must be the clicked star-player card model.
                val model = p1 as StarPlayerUiModel
                with(captured as LeagueFragmentViewModel) {
                    // The event sends a one-based card position, so cardIndex 0 goes out as "1",
                    // and tags the page as LEAGUE.
                    analyticsEngine.onEvent(
                        buildPreEventClickEvent(
                            model.leagueName,
                            model.regionName,
                            model.playerInfo.playerName,
                            model.eventName,
                            (model.cardIndex + 1).toString(),
                            model.sportId,
                            model.isBetBuilder(),
                            screenViewEvent,
                            AnalyticsPageType.LEAGUE,
                            getEventType()
                        )
                    )
                    // Navigate to the event when the action targets the pre-event page
                    if (model.starPlayerAction.type == StarPlayerActionType.NAVIGATE_TO_PRE_EVENT.type) {
                        navigateToEventWithPlayer(
                            model.eventId,
                            model.playerInfo.playerId,
                            model.starPlayerAction.data.marketSort
                        )
                    }
                }
                // Returns Unit whether or not navigation happened.
                Unit
            }
            1 -> {
                // The cast only checks that the argument is Unit; the captured callback always
                // receives Unit.
                p1 as Unit
                @Suppress("UNCHECKED_CAST")
                (captured as Function1<Unit, Any?>).invoke(Unit)
                Unit
            }
            2 -> (captured as HeroCardsContainerUIModel).let { heroCardsContainer ->
                val state = p1 as HighlightsState
                val heroCards = heroCardsContainer.heroCardsList
                // A null or empty hero card list yields an error state and leaves the selected
                // position unchanged; a non-empty one stores the whole container and its selected
                // position.
                if (!heroCards.isNullOrEmpty()) {
                    state.copy(
                        heroCardsState = ViewState.Success(heroCardsContainer),
                        heroCardsSelectedPosition = heroCardsContainer.selectedPosition
                    )
                } else {
                    state.copy(heroCardsState = ViewState.Error(Exception("No data")))
                }
            }
            else -> (captured as Resource.Loaded<*>).let { loaded ->
                (p1 as UpcomingComponentsState).copy(
                    componentsState = Resource.Success(loaded.data)
                )
            }
        }
    }
}
