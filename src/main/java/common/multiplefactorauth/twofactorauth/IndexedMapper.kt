/*
 * A function object whose fixed index picks one of 27 small mappings from an untyped argument to a
 * result. Branches either return a modified copy of a state, derive a value from the argument, or
 * return Unit after a type check or a side effect. The index is set once, so every call on one
 * instance runs the same branch. Each branch casts the argument to its own expected type, so an
 * argument of another type throws ClassCastException.
 */
package common.multiplefactorauth.twofactorauth

import ag.obraria.virtualstadium.datasdk.model.p
import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.animation.AnimatedContentTransitionScope
import common.helpers.CasinoCallbacks
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage
import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingFilterItem
import gr.valdelor.sportsbook.betslip.model.BetslipAction2
import gr.valdelor.sportsbook.enums.SportsSegmentType
import gr.valdelor.sportsbook.myBets.models.BetLegItem
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketLineUiModel
import gr.valdelor.sportsbook.viewModels.BetslipTabViewModel
import BranoLio.ui.models.MarketCardUtils
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.state.plugin.state.channel.internal.ChannelMutableState
import master.details.ui.DetailsState
import social.accountInfoCard.presentation.AccountInfoCardState
import social.core.presentation.models.predefinedText.PredefinedTextUiModel
import social.host.SocialHostState
import social.host.SocialHostViewModel
import social.leaderboard.LeaderboardState
import social.leaderboardPoints.presentation.points.LeaderboardPointsState
import social.navigation.NavTransitions
import social.onboarding.presentation.welcome.WelcomeContract
import social.onboarding.presentation.welcome.WelcomeState
import social.suggestions.presentation.SuggestionsState
import social.ui.components.leaderboard.counter.CounterState
import trivia.presentation.models.SportsbookLeagueRecommendations

/**
 * Implements the Kotlin function type (Any?) -> Any?, so an instance can be passed wherever a
 * one-argument lambda is expected.
 */
class IndexedMapper(val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (index) {

        0 -> {
            // Clears the backup code error and the loading flag in one copy; the other fields keep
            // their values.
            val s = p1 as TwoFactorAuthState
            s.copy(backupCodeError = null, isLoading = false)
        }
        1 -> {
            val context = p1 as CasinoCallbacks

            // The event fields are filled before action("Click") is called on the same callbacks
            // object.
            MarketCardUtils.fillTexts(context, "\$this\$analyticsEventBuilder", "RGlimit", "RGlimit", "End")
            context.action("Click")
            Unit
        }
        2 -> {
            // Only the cast runs, so a wrong argument type throws here and a correct one yields
            // Unit.
            p1 as BetslipTabViewModel
            Unit
        }
        // The nullable cast and safe call make a null argument return null instead of throwing.
        3 -> {
            (p1 as FloatingMessage?)?.id
        }
        4 -> {
            // Ignores the argument, so any input, null included, gives Unit.
            Unit
        }
        5 -> {
            p1 as BetslipAction2
            Unit
        }
        6 -> {
            val leagueName = p1 as String
            SportsSegmentType.createLeaguesAnalytic(leagueName)
        }
        7 -> {
            p1 as BetLegItem
            Unit
        }
        8 -> {
            val betUiModel = p1 as BetUiModel
            betUiModel.legs
        }
        9 -> {
            val promotionMarketLineUiModel = p1 as PromotionMarketLineUiModel
            // The result keeps a trailing space; marketName "Winner" and selectionName "Home" give
            // "Winner Home ".
            promotionMarketLineUiModel.marketName + " " + promotionMarketLineUiModel.selectionName + " "
        }
        10 -> {
            // Each call builds a new view bound to the given context.
            val context = p1 as Context
            AppCompatImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                isSelected = false // Default state is unselected
            }
        }

        11 -> {
            // For example, id 3 yields "upcoming_sort_by_tab_3".
            val filter = p1 as UpcomingFilterItem
            "upcoming_sort_by_tab_" + filter.id
        }

        12 -> {
            ChannelMutableState.w(p1 as Message)
        }

        // Yields true only for the colon character; a non-Char argument throws.
        13 -> {
            (p1 as Char) == ':'
        }

        // Copies each nesting level so that only secondButton.isLoading changes; a null
        // secondButton stays null through the safe call.
        14 -> {
            val state = p1 as DetailsState
            val oldUiModel = state.detailsUiModel
            val oldFooter = oldUiModel.footer
            val secondButton = oldFooter.secondButton
            state.copy(detailsUiModel = oldUiModel.copy(footer = oldFooter.copy(secondButton = secondButton?.copy(isLoading = true))))
        }
        15 -> {
            (p1 as AccountInfoCardState).copy(isLoading = true)
        }
        16 -> {
            (p1 as PredefinedTextUiModel).id.toString()
        }
        17 -> {
            (p1 as SocialHostState).copy(socialPageType = SocialHostViewModel.feedPageType)
        }
        18 -> {
            (p1 as LeaderboardState).copy(
                counterState = CounterState.Updating
            )
        }
        19 -> {
            (p1 as LeaderboardPointsState).copy(
                isRefreshing = false
            )
        }
        20 -> {
            // The scope is only type-checked; every call returns the same exitTransition.
            p1 as AnimatedContentTransitionScope<*>
            NavTransitions.exitTransition
        }
        21 -> {
            (p1 as WelcomeState).copy(uiState = WelcomeContract.UIState.ERROR)
        }
        22 -> {
            // The incoming state is discarded and replaced by the Error value.
            p1 as SuggestionsState
            SuggestionsState.Error
        }
        23 -> {
            Unit
        }
        24 -> {
            (p1 as SportsbookLeagueRecommendations.SportsbookLeagueRecommendation).linkUrl
        }
        25 -> {
            p1 as p
            Unit
        }

        else -> {
            // Any index outside 0 to 25 lands here and expects a String.
            p1 as String
            Unit
        }
    }

}
