/*
 * Bundles many unrelated one-argument functions into a single class, where the kind given to the
 * constructor picks which body invoke runs. This lets one type serve as a feature check, id or key
 * selector, state reducer, animated content transition or popup dismisser. Each branch casts its
 * untyped argument to the type it expects, so a value of another type fails with
 * ClassCastException. The exceptions are the nullable casts in kinds 2 and 10, which accept null.
 * Results come back as Any?, leaving callers to cast them.
 */
package gr.valdelor.sportsbook.betslip.ui.state

import android.widget.PopupWindow
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.b2
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.q
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.selrinix.sportsbook.network.model.LeagueDescriptionV2Dto
import com.selrinix.sportsbook.smartpicks.model.SmartPickParticipantModel
import common.models.CommonSbCasinoConfiguration
import gr.valdelor.sportsbook.models.HistoryLegItemDto
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.notifications.handler.ChatNotificationHandler
import io.getstream.chat.android.extensions.StringExtensionsKt
import io.getstream.chat.android.models.SearchMessagesResult
import io.getstream.chat.android.models.User
import io.getstream.chat.android.state.utils.internal.CustomObjectFilteringKt
import kotlin.coroutines.CoroutineContext
import kotlin.text.MatchResult
import kotlinx.coroutines.d1
import master.winners.ui.models.LeaderboardUiModel
import elreLio.presentation.viewmodel.ActiveRewardsState
import social.feed.presentation.FeedState
import social.leaderboard.LeaderboardState
import social.leaderboard.presentation.models.LeaderboardFilter
import social.navigation.NavTransitions
import social.onboarding.presentation.createAlias.AliasScreenState
import telnoFen.common.domain.model.StakeOfferCardModel
import tournaments.casino.presentation.screens.details.TournamentDetailsState
import tournaments.shared.presentation.models.TournamentParticipateButtonState
import tournaments.shared.presentation.models.TournamentPrizeState
import tournaments.sportsbook.presentation.screens.details.State as DetailsState

// Several small lambdas sharing one class; [kind] selects which body runs.
class SwitchLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val entry = (p1 as CommonSbCasinoConfiguration)
                // Comparing with true turns a null rewriteConfiguration or null flag into false; a
                // configuration with no rewrite section yields false.
                entry.rewriteConfiguration?.isCollapsedBetslipEnabled == true
            }
            1 -> {
                val entry = (p1 as BetslipLegDto)
                entry.eventId
            }
            2 -> {
                // The nullable cast lets a null league pass through and return null instead of
                // throwing.
                val entry = (p1 as LeagueDescriptionV2Dto?)
                entry?.getLeagueId()
            }
            3 -> {
                val additional = (p1 as Int)
            }
            4 -> {
                val entry = (p1 as HistoryLegItemDto)
                entry.eventId
            }
            5 -> {
                val additional = (p1 as String)
            }
            6 -> {
                val entry = (p1 as SmartPickParticipantModel)
                entry.name
            }
            7 -> {
                val entry = (p1 as SearchMessagesResult)
                ChatClient.c(entry)
            }
            8 -> {
                val entry = (p1 as User)
                ChatNotificationHandler.d(entry)
            }
            9 -> {
                val entry = (p1 as MatchResult)
                StringExtensionsKt.a(entry)
            }
            10 -> {
                val entry = (p1 as Int?)
                CustomObjectFilteringKt.b(entry)
            }
            11 -> {
                val entry = (p1 as CoroutineContext.Element)
                // The safe cast returns null for a context element of any other type instead of
                // throwing.
                entry as? d1
            }
            12 -> {
                val additional = (p1 as Boolean)
            }
            13 -> {
                p1 as AnimatedContentTransitionScope<*>
                val enter = slideInHorizontally(initialOffsetX = a.i(0))
                val exit = slideOutHorizontally(targetOffsetX = b2(16))
                q(enter, exit)
            }
            14 -> {
                val entry = (p1 as LeaderboardUiModel)
                // copy returns a new model with only the loading-more flag cleared and leaves the
                // input instance as it was.
                entry.copy(isLoadingMore = false)
            }
            15 -> {
                val entry = (p1 as ActiveRewardsState)
                // Toggles expansion: an expanded state comes back collapsed and a collapsed one
                // comes back expanded.
                entry.copy(isExpanded = !entry.isExpanded)
            }
            16 -> {
                val additional = (p1 as FeedState)
                // The incoming feed state is not used; every call resets to Loading.
                FeedState.Loading
            }
            17 -> {
                p1 as AnimatedContentTransitionScope<*>
                // Kinds 17, 19 and 22 return the same shared enter transition, while 21 returns
                // the exit transition; the scope cast only checks the receiver type.
                NavTransitions.enterTransition
            }
            18 -> {
                val entry = (p1 as LeaderboardState)
                // Resets only the sportsbook filter to its default and keeps the other leaderboard
                // fields.
                entry.copy(sportbooksSelectedFilter = LeaderboardFilter.Default)
            }
            19 -> {
                p1 as AnimatedContentTransitionScope<*>
                NavTransitions.enterTransition
            }
            20 -> {
                val entry = (p1 as AliasScreenState)
                entry.copy(isLoading = false)
            }
            21 -> {
                p1 as AnimatedContentTransitionScope<*>
                NavTransitions.exitTransition
            }
            22 -> {
                p1 as AnimatedContentTransitionScope<*>
                NavTransitions.enterTransition
            }
            23 -> {
                val entry = (p1 as GraphicsLayerScope)
                (entry.g(-entry.I1(5f)))
                    entry.A(entry.I1(8f))
            }
            24 -> {
                val entry = (p1 as StakeOfferCardModel)
                entry.title
            }
            25 -> {
                val entry = (p1 as TournamentDetailsState)
                // Marks the tournament as open for opt-in, carrying every other detail field over.
                entry.copy(canOptIn = true)
            }
            26 -> {
                val entry = (p1 as TournamentPrizeState)
                entry.key
            }
            27 -> {
                val entry = (p1 as DetailsState)
                // Sets the participate button to its PARTICIPATE state and leaves the rest of the
                // details unchanged.
                entry.copy(participateButtonState = TournamentParticipateButtonState.PARTICIPATE)
            }
            28 -> {
                val entry = (p1 as GraphicsLayerScope)
                entry.g(-entry.I1(12f))
                    entry.A(-entry.I1(12f))
                    entry.i(false)
            }
            else -> {
                // Fallback for any kind outside 0 to 28, negatives included; the argument must be
                // a PopupWindow or the cast throws.
                val additional = (p1 as PopupWindow)
                additional.dismiss()
            }
        }
    }
}
