/*
 * Selects one of several unrelated behaviours by the caseIndex fixed at construction and runs it
 * on each invoke. Every case first casts the untyped argument to the type it expects, so caller
 * and index must match or the cast throws. Cases share no state: some copy a UI state with flags
 * reset, some configure navigation, transitions or grid layout, and some only check the argument
 * and return Unit.
 */
package io.getstream.chat.android.state.plugin.state.channel.internal

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.navigation.NavOptionsBuilder
import gr.valdelor.sportsbook.preeventpage.pitch.PitchActionDispatcher
import gr.valdelor.sportsbook.viewModels.ReducerLambda
import social.accountSettings.presentation.AccountSettingsState
import social.core.presentation.models.feed.FeedItem
import social.feed.navigation.Feed
import social.navigation.NavTransitions
import social.network.navigation.SearchUserScreen
import social.profileSettings.presentation.ProfileSettingsState
import tournaments.casino.presentation.screens.home.HomeState

class StateNavigationFunction(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Any caseIndex outside 0 to 11, negative ones included, falls to the else branch, which
     * requires an AnimatedContentTransitionScope.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> ChannelMutableState.k(p1 as Map<*, *>)
        1 -> (p1 as Sequence<*>).iterator()
        2 -> (p1 as AccountSettingsState).copy(isLoading = false)
        3 -> {
            // The cast is the only use of the list; the case yields Unit.
            p1 as List<*>
            Unit
        }
        4 -> {
            val builder = p1 as NavOptionsBuilder
            builder.b(ReducerLambda(5), SearchUserScreen)
            builder.b = true
            Unit
        }
        5 -> {
            val builder = p1 as NavOptionsBuilder
            builder.b(PitchActionDispatcher(11), Feed)
            builder.b = true
            Unit
        }
        6 -> {
            p1 as AnimatedContentTransitionScope<*>
            NavTransitions.enterTransition
        }
        7 -> {
            p1 as LazyGridItemSpanScope
            // Each item takes two grid columns.
            GridItemSpan(2)
        }
        8 -> {
            p1 as AnimatedContentTransitionScope<*>
            // Same result as case 6: the shared enterTransition, ignoring the scope.
            NavTransitions.enterTransition
        }
        9 -> (p1 as ProfileSettingsState).copy(errorMessage = null, successMessage = null)
        10 -> (p1 as FeedItem).key
        11 -> (p1 as HomeState).copy(isLoading = false, isRefreshing = false, isError = false)
        else -> {
            p1 as AnimatedContentTransitionScope<*>
            // Default transition: new content fades in while old content fades out, each over 200
            // milliseconds.
            ContentTransform(fadeIn(tween(200)), fadeOut(tween(200)))
        }
    }
}
