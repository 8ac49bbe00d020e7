/*
 * Bundles many unrelated one-argument lambdas into one function class, and the kind given to the
 * constructor picks which branch invoke runs. Each branch casts the untyped argument to the type
 * it expects, so an argument of the wrong type throws ClassCastException. Some branches act on the
 * argument and return Unit. Others return a derived value, such as a copied state, a number or a
 * transition.
 */
package gr.valdelor.sportsbook.preeventpage.pitch

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.navigation.PopUpToBuilder
import gr.valdelor.sportsbook.acca.presentation.model.AccaSelectionUIModel
import gr.valdelor.sportsbook.models.MarketColumn
import gr.valdelor.sportsbook.ui.widgets.TouchWebView
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.utils.observable.ChatEventsObservable
import master.common.ui.MasterTransitions
import master.winners.ui.models.LeaderboardUiModel
import social.feed.presentation.FeedState
import social.navigation.NavTransitions
import social.profileSettings.presentation.actions.editAlias.EditAliasState
import social.profileSettings.presentation.actions.editAvatar.AvatarEditStep
import social.profileSettings.presentation.actions.editAvatar.EditAvatarState
import telnoFen.common.domain.model.StakeOfferError
import telnoFen.common.domain.model.StakeOfferErrorModel
import telnoFen.sportsbook.ui.State as StakeOfferState
import tournaments.sportsbook.presentation.screens.details.State as DetailsState
import trivia.presentation.TriviaGameState

// Several small single-argument callbacks sharing one class, selected by kind.
class PitchActionDispatcher(val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind outside 0 to 17, including a negative one, falls to the else branch, so the
     * argument must then be a trivia game state.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val webView = o as TouchWebView
                webView.destroy()
                Unit
            }
            1 -> {
                // Kinds 1, 2 and 5 only check the argument's type and return Unit, so they act as
                // no-op handlers.
                o as String
                Unit
            }
            2 -> {
                o as AccaSelectionUIModel
                Unit
            }
            3 -> {
                // Returns the column's typeId rather than Unit, so the caller receives a value.
                val column = o as MarketColumn
                column.typeId
            }
            4 -> ChatEventsObservable.b(o as ChatEvent)
            5 -> {
                o as Int
                Unit
            }
            6 -> {
                o as Int
                MasterTransitions.transition
                -40
            }
            7 -> {
                val leaderboard = o as LeaderboardUiModel
                // Returns a copy marked as loading, with its error flag cleared.
                leaderboard.copy(isLoading = true, error = false)
            }
            // Negates the integer, so 30 becomes -30.
            8 -> -(o as Int)
            9 -> {
                o as AnimatedContentTransitionScope<*>
                NavTransitions.transition
            }
            10 -> {
                o as FeedState
                // Ignores the incoming feed state and always returns Loading.
                FeedState.Loading
            }
            11 -> {
                val builder = o as PopUpToBuilder
                builder.a = false
                Unit
            }
            12 -> {
                val state = o as EditAliasState
                state.copy(isLoading = true)
            }
            13 -> {
                val state = o as EditAvatarState
                state.copy(step = AvatarEditStep.Idle)
            }
            14 -> {
                val scope = o as GraphicsLayerScope
                // Scales the layer to 120 percent on both axes.
                scope.scaleX = 1.2f
                scope.scaleY = 1.2f
                Unit
            }
            15 -> {
                val state = o as StakeOfferState
                // Stops loading and sets a generic error model, with true as its first argument.
                state.copy(
                    isLoading = false,
                    error = StakeOfferErrorModel(true, StakeOfferError.GenericError.instance)
                )
            }
            16 -> {
                val state = o as DetailsState
                // Returns a copy that stops loading and flags an error.
                state.copy(isLoading = false, isError = true)
            }
            17 -> {
                val scope = o as GraphicsLayerScope
                // Shifts the layer 50 pixels along the x axis.
                scope.translationX = 50.0f
                Unit
            }
            else -> {
                val state = o as TriviaGameState
                state.copy(isLoading = true)
            }
        }
    }
}
