/*
 * Packs many small callbacks into one Function1 whose behaviour is fixed by caseIndex at
 * construction. Each call to invoke dispatches on that index: some cases cast the argument to a
 * state type and return a changed copy, some mutate the argument, and others ignore it and return
 * a constant or Unit. Any index outside 0 to 21 configures a keyframe animation.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.spring
import androidx.navigation.PopUpToBuilder
import common.composables.composite.howtoplay.HowToPlayState
import gr.valdelor.sportsbook.state.SportsbookState
import io.getstream.chat.android.client.extensions.StringExtensionsKt
import io.getstream.chat.android.state.extensions.ChatClientExtensions
import io.getstream.chat.android.state.plugin.state.channel.internal.ChannelMutableState
import kotlinx.coroutines.Job
import social.navigation.NavTransitions
import social.profile.presentation.ProfileViewState
import social.singlePost.presentation.SinglePostViewState
import social.suggestions.presentation.SuggestionsViewState
import tournaments.casino.presentation.screens.details.TournamentDetailsViewState
import tournaments.casino.presentation.screens.home.TournamentsHomeViewState
import tournaments.shared.domain.models.TournamentResult as TournamentActionResult
import tournaments.shared.presentation.screens.TournamentScreenViewState

/**
 * Each case casts p0 to the type it expects, so an argument of another type throws
 * ClassCastException.
 */
class ReducerLambda(private val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when(caseIndex) {
            0 -> (p0 as SportsbookState).copy(count = 0)
            1 -> StringExtensionsKt.a(p0 as MatchResult)
            2 -> ChatClientExtensions.c(p0 as Job)
            3 -> ChannelMutableState.g(p0 as Collection<*>)
            // Cases 4, 7, 13, 14 and 15 ignore p0 and return Unit.
            4 -> Unit
            // Sets the builder's a field to true in place and returns Unit, not a new object.
            5 -> {
                (p0 as PopUpToBuilder).a = true
                Unit
            }
            6 -> NavTransitions.enterTransition
            7 -> Unit
            8 -> (p0 as ProfileViewState).copy(isRefreshing = true)
            9 -> (p0 as ProfileViewState).copy(isLoading = false)
            10 -> SinglePostViewState.Idle
            11 -> SinglePostViewState.Idle
            12 -> SuggestionsViewState.Idle
            13 -> Unit
            14 -> Unit
            15 -> Unit
            // Wraps the given exception in a failed Result.
            16 -> Result.failure<Any?>(p0 as Exception)
            17 -> (p0 as TournamentDetailsViewState).copy(
                isLoading = false,
                secondaryCover = false,
                isFollowButtonVisible = false
            )
            // Only the nested listState changes, e.g. a list with hasError true comes back
            // refreshing with hasError false.
            18 -> {
                val state = p0 as TournamentsHomeViewState
                state.copy(
                    listState = state.listState.copy(isRefreshing = true, hasError = false)
                )
            }
            // Fades content in and out, each with a default spring.
            19 -> ContentTransform(
                fadeIn(spring()),
                fadeOut(spring())
            )
            // Switches from search loading to full loading and clears sections to an empty
            // HowToPlayState.
            20 -> (p0 as TournamentScreenViewState).copy(
                isSearchLoading = false,
                isLoading = true,
                sections = HowToPlayState(emptyList())
            )
            21 -> TournamentActionResult.Success
            else -> {
                // Every other index, negatives included, lands here and treats p0 as a Float
                // keyframes config.
                val config = p0 as KeyframesSpec.KeyframesSpecConfig<Float>
                // Over 1200 ms the value holds at 1.0 until 500, drops to 0.1 by 600, holds until
                // 1100 and returns to 1.0 at 1200.
                config.durationMillis = 1200
                with(config) { 1.0f at 0 }
                with(config) { 1.0f at 500 }
                // Ease is attached only to the 600 ms and 1200 ms keyframes; the others use the
                // config's default easing.
                val easing = androidx.compose.animation.core.Ease
                with(config) { 0.1f at 600 using easing }
                with(config) { 0.1f at 1100 }
                with(config) { 1.0f at 1200 using easing }
                Unit
            }
        }
    }
}
