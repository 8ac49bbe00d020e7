/*
 * Provides a single function type whose behaviour is picked by an integer kind, so one class can
 * stand in for many small lambdas. Each branch casts the argument to the type it expects, so a
 * value of another type throws ClassCastException. Several kinds ignore the argument and return
 * Unit or a fixed value.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

import androidx.navigation.PopUpToBuilder
import arch.states.ViewState
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.payloads.NewEvent
import gr.valdelor.sportsbook.preeventpage.KeyedViewPart
import gr.valdelor.sportsbook.state.HighlightsComponentsUIState
import gr.valdelor.sportsbook.state.Resource
import gr.valdelor.sportsbook.state.UpcomingComponentsUIState as UpcomingComponentsState
import gr.valdelor.sportsbook.viewModels.WatchlistEvent
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.utils.observable.ChatEventsObservable
import social.profileSettings.presentation.actions.editAvatar.AvatarEditStep
import social.profileSettings.presentation.actions.editAvatar.EditAvatarState
import social.navigation.NavTransitions
import tournaments.casino.presentation.screens.details.TournamentDetailsState
import tournaments.casino.presentation.screens.home.HomeState
import tournaments.sportsbook.presentation.screens.details.State as DetailsState
import tournaments.sportsbook.presentation.screens.home.SportsbookHomeState
import trivia.presentation.models.TriviaMessage

// Shared function object; [kind] selects which mapping is applied.
class SelectionLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> Unit
        1 -> Unit
        2 -> NewEvent.fromLiveEvent(value as DanaeLiveEvent)
        3 -> Unit
        4 -> (value as BetDto).legs
        5 -> (value as KeyedViewPart)::class
        6 -> (value as WatchlistEvent).eventId
        7 -> Unit
        8 -> (value as HighlightsComponentsUIState).copy(couponButtonsState = ViewState.Loading())
        9 -> (value as UpcomingComponentsState).copy(eventsState = Resource.Loading(null))
        10 -> ChatEventsObservable.a(value as ChatEvent)
        11 -> Unit
        // Negation happens before the integer division, which truncates toward zero: 10 gives -10
        // / 3 = -3, and 2 gives 0.
        12 -> -(value as Int) / 3
        13 -> NavTransitions.enterTransition
        14 -> Unit
        15 -> (value as EditAvatarState).copy(currentStep = AvatarEditStep.SelectAvatar.INSTANCE)
        16 -> Unit
        17 -> (value as TournamentDetailsState).copy(isLoading = true, isLoggedIn = true, canOptIn = false)
        // Raises the past tournaments tab's visibleCount by 10 through nested copies, so 20
        // becomes 30 and the rest of the state stays the same.
        18 -> (value as HomeState).run { copy(pastTournamentsTabState = pastTournamentsTabState.copy(visibleCount = pastTournamentsTabState.visibleCount + 10)) }
        19 -> (value as DetailsState).copy(isLoading = true, isLoggedIn = true, isOptedIn = false)
        20 -> (value as SportsbookHomeState).run { copy(isLoading = false, isRefreshing = true, headerState = headerState.copy(secondaryTrailingAction = null)) }
        21 -> (value as TriviaMessage).id
        else -> {
            (value as PopUpToBuilder).inclusive = true
            // Every kind outside 0 to 21, negative ones included, falls into this branch. It sets
            // inclusive on the PopUpToBuilder it receives and returns Unit.
            Unit
        }
    }
}
