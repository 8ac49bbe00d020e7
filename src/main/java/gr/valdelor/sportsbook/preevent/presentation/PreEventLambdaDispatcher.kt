/*
 * Implements one function object that runs one of seventeen small bodies, chosen by the id given
 * at construction, on an untyped argument. Each body first casts the argument to the type it
 * expects. Some bodies return an updated copy of a UI state, some return a fixed value or Unit,
 * and some forward to library calls. Because the id never changes, an instance always runs the
 * same body.
 */
package gr.valdelor.sportsbook.preevent.presentation

import androidx.compose.ui.semantics.SemanticsPropertiesAndroid
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.utils.observable.ChatEventsObservable
import io.getstream.chat.android.state.extensions.ChatClientExtensions
import gr.valdelor.sportsbook.preeventpage.KeyedViewPart
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.b0
import kotlinx.coroutines.Job
import kotlin.collections.emptyList
import kotlin.coroutines.CoroutineContext
import social.accountSettings.presentation.SettingsIntent
import social.core.presentation.models.posts.CreatePostOption
import social.feed.presentation.FeedState
import social.profile.presentation.ProfileUiState
import social.profileSettings.presentation.actions.editAlias.EditAliasState
import social.singlePost.presentation.SinglePostState
import tournaments.casino.presentation.screens.details.TournamentDetailsState
import tournaments.shared.presentation.models.TournamentParticipateButtonState
import trivia.presentation.TriviaGameState
import trivia.presentation.ViewState
import master.home.ui.HomeState

// Runs one of several small lambda bodies, selected by id.
internal class PreEventLambdaDispatcher(private val id: Int) : (Any?) -> Any? {
    /**
     * Every branch casts before anything else, so a wrong argument type throws ClassCastException,
     * even in branches that ignore the value.
     */
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                val keyedViewPart = p1 as KeyedViewPart
                return keyedViewPart.key
            }
            1 -> {
                val semanticsPropertyReceiver = p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                // Exposes this node's Compose test tags as Android resource ids, so view-based UI
                // tooling can find them.
                semanticsPropertyReceiver.set(SemanticsPropertiesAndroid.TestTagsAsResourceId, true)
                return kotlin.Unit
            }
            2 -> {
                return ChatEventsObservable.c(p1 as ChatEvent)
            }
            3 -> {
                return ChatClientExtensions.h(p1 as Job)
            }
            4 -> {
                // The first cast must succeed, but the second is a safe cast, so an element of
                // another kind yields null instead of throwing.
                return (p1 as CoroutineContext.Element) as? b0
            }
            5 -> {
                return (p1 as HomeState).copy(isLoading = true)
            }
            6 -> {
                p1 as SettingsIntent
                return kotlin.Unit
            }
            7 -> {
                p1 as String
                // A fresh counter starting at zero is built on every call, so no two callers share
                // one.
                return AtomicInteger(0)
            }
            8 -> {
                p1 as FeedState
                return FeedState.FeedPlaceholderState.PrivateProfileValidation
            }
            9 -> {
                p1 as Int
                // The incoming number is ignored, and the result is 1000 whatever it was.
                return 1000
            }
            10 -> {
                p1 as ProfileUiState
                return p1.copy(followRequestState = null)
            }
            11 -> {
                return (p1 as EditAliasState).copy(aliasValidationErrors = emptyList())
            }
            12 -> {
                p1 as SinglePostState
                return SinglePostState.NotFoundPostState
            }
            13 -> {
                p1 as Boolean
                return kotlin.Unit
            }
            14 -> {
                p1 as CreatePostOption
                return kotlin.Unit
            }
            15 -> {
                return (p1 as TournamentDetailsState).copy(
                    participateButtonState = TournamentParticipateButtonState.LOADING
                )
            }
            else -> {
                // Any id outside 0 to 15, negative ones included, ends up here.
                val state = p1 as TriviaGameState
                // Only a question screen has its selected answer reset to -1, and any other screen
                // returns the state unchanged.
                return when (val screen = state.screen) {
                    is ViewState.InGameState.Question -> state.copy(screen = screen.copy(selectedAnswerId = -1))
                    else -> state
                }
            }
        }
    }
}
