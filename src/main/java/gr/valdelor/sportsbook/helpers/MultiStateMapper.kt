/*
 * Acts as one Function1 for many unrelated lambdas, with the type fixed at construction choosing a
 * branch. Each branch casts the argument to the type it expects and returns a mapped value, Unit
 * or a fixed transition. Several branches copy an immutable UI state with a few fields changed,
 * and others return Compose enter, exit or crossfade transitions or a string key. An argument of
 * the wrong type makes the cast throw, and any type outside 0 to 24 falls through to the
 * recommendation branch.
 */
package gr.valdelor.sportsbook.helpers

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel
import com.selrinix.utils.primitives.joinNonEmptyParts
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import io.getstream.chat.android.client.ChatClient
import social.leaderboard.LeaderboardState
import social.navigation.NavTransitions
import social.onboarding.presentation.createAlias.AliasScreenState
import social.accountSettings.presentation.AccountSettingsState
import social.singlePost.presentation.SinglePostState
import social.ui.components.leaderboard.counter.CounterState
import telnoFen.common.domain.model.StakeOfferReward
import tournaments.casino.presentation.screens.details.TournamentDetailsState
import tournaments.casino.presentation.screens.home.HomeState
import tournaments.shared.presentation.models.TournamentParticipateButtonState
import trivia.presentation.models.CasinoGamesRecommendation
import elreLio.presentation.viewmodel.ActiveRewardsState
import arch.states.ViewState
import gr.valdelor.sportsbook.state.HighlightsComponentsUIState
import gr.valdelor.sportsbook.myBets.models.BetUiModel

/**
 * One function object shared by several unrelated lambdas; [type] selects which one runs.
 */
class MultiStateMapper(val type: Int) : Function1<Any?, Any?> {

    /**
     * Each branch's last expression is its result; casts whose value is thrown away still check
     * the argument's type and throw on a mismatch.
     */
    override operator fun invoke(it: Any?): Any? {
        return when (this.type) {
            0 -> {
                it as String
                Unit
            }
            1 -> {
                // Builds a key from the bet id; for example, betId 42 gives "betId-42".
                val payment = it as BetUiModel
                "betId-${payment.betId}"
            }
            2 -> {
                val config = it as PreEventMarketModel
                // Returns the runtime KClass of the market model, so models of different
                // subclasses map to different values.
                config::class
            }
            3 -> {
                // Branches 3 and 4 use nullable casts, so null passes but any other type that is
                // not the offers model throws; both always return Unit.
                val banDetails = it as PreEventOffersUIModel?
                Unit
            }
            4 -> {
                val model = it as PreEventOffersUIModel?
                Unit
            }
            5 -> {
                it as PreEventOffersUIModel
                Unit
            }
            6 -> {
                // Ignores the float value and always returns 0.0f.
                val it2 = it as Float
                0.0f
            }
            7 -> {
                val highlightsComponentsUIState2 = it as HighlightsComponentsUIState
                // Resets smart picks to ViewState.Initial(0) and keeps every other field of the
                // highlights state.
                highlightsComponentsUIState2.copy(smartPicksState = ViewState.Initial(0))
            }
            8 -> {
                // The nullable cast lets a null list through to the call below.
                val config = it as List<*>?
                ChatClient.p(config)
            }
            9 -> {
                val key = it as Boolean
                Unit
            }
            10 -> {
                val state2 = it as ActiveRewardsState
                // Marks the rewards state as loaded and expanded in a single copy.
                state2.copy(isLoading = false, isExpanded = true)
            }
            11 -> {
                val userName = it as AccountSettingsState
                userName.copy(isLoading = false)
            }
            12 -> {
                it as AnimatedContentTransitionScope<*>
                // Branches 12, 16 and 18 all return this same enter transition, while branch 15
                // returns the matching exit transition.
                NavTransitions.enterTransition
            }
            13 -> {
                val state1 = it as LeaderboardState
                // Branch 13 clears only the counter state, and branch 14 clears only the error,
                // leaving the rest of the leaderboard state as it was.
                state1.copy(counterState = CounterState.None)
            }
            14 -> {
                val state = it as LeaderboardState
                state.copy(error = null)
            }
            15 -> {
                it as AnimatedContentTransitionScope<*>
                NavTransitions.exitTransition
            }
            16 -> {
                it as AnimatedContentTransitionScope<*>
                NavTransitions.enterTransition
            }
            17 -> {
                val state = it as AliasScreenState
                state.copy(isLoading = false)
            }
            18 -> {
                it as AnimatedContentTransitionScope<*>
                NavTransitions.enterTransition
            }
            19 -> {
                // scaleX and scaleY are both set to the same factor of 1.2 on the graphics layer, and
                // the function returns Unit.
                val value = it as GraphicsLayerScope
                value.scaleX = 1.2f
                value.scaleY = 1.2f
                Unit
            }
            20 -> {
                it as SinglePostState
                // Ignores the current post state and always replaces it with LoadingState.
                SinglePostState.LoadingState
            }
            21 -> {
                val reward = it as StakeOfferReward
                reward.typeText.joinNonEmptyParts()
            }
            22 -> {
                val state = it as TournamentDetailsState
                state.copy(participateButtonState = TournamentParticipateButtonState.PARTICIPATING)
            }
            23 -> {
                val state = it as HomeState
                // Sets the error flag, clears loading and nulls the header subtitle through a
                // nested copy, keeping the rest of the header state.
                state.copy(isLoading = false, isError = true, headerState = state.headerState.copy(subtitle = null))
            }
            24 -> {
                it as AnimatedContentTransitionScope<*>
                // Uses spring specs for both the fade in and the fade out.
                ContentTransform(fadeIn(spring()), fadeOut(spring()))
            }
            else -> {
                // Every type not matched above, including negative values and values over 24,
                // lands here and returns the recommendation's link URL.
                val config = it as CasinoGamesRecommendation.CasinoGameRecommendation
                config.linkUrl
            }
        }
    }
}
