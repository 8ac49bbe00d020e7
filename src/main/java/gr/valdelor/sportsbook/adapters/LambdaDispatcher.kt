/*
 * Packs many unrelated one-argument callbacks into a single Function1 class: each instance holds a
 * captured target and a kind number, and invoke picks the body by kind. Each body casts the target
 * and the argument to the types its kind expects. It then notifies listeners, logs analytics,
 * shows a bottom sheet, or builds and returns a copied state object. Some kinds return Unit and
 * others return a Boolean, a view, a state or a view model, so callers must pair each kind with
 * the matching target and argument types.
 */
package gr.valdelor.sportsbook.adapters

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import com.selrinix.casino.ui.composables.gameTiles.GameTilePlaceholder
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.signalr.SignalRInvocation
import common.helpers.analytics.liveOverview.LiveOverviewAnalytics
import common.helpers.analytics.screenview.ScreenPage
import common.helpers.analytics.screenview.ScreenViewEvent
import common.helpers.myaccount.GooglePayDepositAction
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.homepage.HomeFragment
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.myBets.ui.BetsFragmentV2
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction
import gr.valdelor.sportsbook.quickdeposit.ui.QuickDepositState
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetails
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterQuestionData
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsRetryAction
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.notifications.SeriNotificationsMenuBottomSheet
import renlaFen.presentation.MultiActionLambda
import io.getstream.chat.android.state.plugin.logic.channel.thread.internal.ThreadLogic
import kotlin.jvm.internal.Ref
import social.core.presentation.models.common.bottomSheet.BottomSheetModel
import social.feed.presentation.FeedState
import social.followers.FollowersState
import social.followers.presentation.FollowersViewModel
import social.leaderboard.LeaderboardState
import social.leaderboard.LeaderboardViewModel
import social.leaderboard.presentation.models.states.LoadState
import social.ui.components.common.video.PlayerDisposer
import tournaments.navigation.SbTournamentDetailsKey
import tournaments.sportsbook.presentation.screens.details.TournamentDetailsViewModel
import trivia.domain.models.TriviaGameModel
import trivia.presentation.TriviaGameState
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Single-argument function whose body is selected by [kind]; [target] is the captured value.
 */
class LambdaDispatcher(val target: Any?, val kind: Int) :
    Function1<Any?, Any?> {

    /**
     * Builds a kind 10 instance whose target is the first argument; the second argument is not
     * stored.
     */
    constructor(mutex: kotlinx.coroutines.sync.b_2, owner: kotlinx.coroutines.sync.b_2.a_2) :
            this(mutex, 10)

    /**
     * A target or argument of the wrong type for the kind throws ClassCastException, and only kind
     * 3 catches exceptions. Any kind not listed, negative ones included, runs the last branch.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                val adapter = target as LiveEventsAdapter
                val event = p as LiveEventDto
                // The adapter is notified before the listener, and the listener call is skipped
                // when none is set.
                adapter.onEventSelected()
                adapter.eventListener?.e(event)
                Unit
            }

            1 -> {
                val shape = target as RoundedCornerShape
                (p as LazyListScope).items(11) { GameTilePlaceholder(shape) }
                Unit
            }

            2 -> {
                val fragment = target as HomeFragment
                fragment.viewFactory.create(p as ViewGroup, fragment.imageUtils)
            }

            3 -> {
                val fragment = target as LiveOverviewFragmentRefactoring
                // A null position or a null sports list does nothing; for example, position 2
                // picks the third sport.
                val position = p as Int?
                if (position != null) {
                    val sports = fragment.sports
                    if (sports != null) {
                        // An index out of range or an element that is not a SportDto throws here
                        // and is logged to Crashlytics instead of crashing. A failure in screen
                        // view tracking also skips the analytics event.
                        try {
                            val sport = (sports as List<*>)[position] as SportDto
                            val page = ScreenPage.LiveOverview.Sport(sport.sportId)
                            fragment.screenViewTracker.track(ScreenViewEvent.of(page))
                            val sportId = sport.sportId
                            val pageType = AnalyticsPageType.LIVEOVERVIEW.fragmentName
                            val event = LiveOverviewAnalytics.buildEvent("SportsMenu", "Sports Menu", "live-overview", sportId)
                            event.parameters.put("pageType", pageType)
                            fragment.analyticsTracker.onEvent(event)
                        } catch (e: Exception) {
                            Logger.logException(e, LoggerType.CRASHLYTICS)
                        }
                    }
                }
                Unit
            }

            // Acts as a predicate: true when both invocations have equal group values.
            4 -> (target as SignalRInvocation).group == (p as SignalRInvocation).group
            5 -> {
                (target as BetsFragmentV2).viewModel.onAction(BetsAction.TextReceived(p as String))
                Unit
            }

            // The argument is ignored; the URL comes from the captured action.
            6 -> QuickDepositState.WebViewReady(url = (target as GooglePayDepositAction.LoadUrl).url)
            7 -> {
                val fragment = target as CampaignsFragment
                val campaignDetails = p as CampaignDetails
                val campaignId = campaignDetails.id
                val campaignNotifications = campaignDetails.campaignNotifications
                val sheet = SeriNotificationsMenuBottomSheet()
                val bundle = Bundle()
                bundle.putInt("arg_campaign_id", campaignId)
                bundle.putParcelable("arg_campaign_notifications", campaignNotifications)
                sheet.arguments = bundle
                // Preference changes go to a kind 24 MultiActionLambda holding the fragment and
                // this campaign, and refresh requests go to a CampaignsRetryAction on the
                // fragment.
                sheet.onPreferenceChanged = MultiActionLambda(fragment, campaignDetails, 24)
                sheet.onRequestRefresh = CampaignsRetryAction(fragment)
                sheet.show(fragment.childFragmentManager, sheet.tag)
                Unit
            }

            8 -> {
                val fragment = target as MasterDetailsFragment
                val question = p as MasterQuestionData
                // Only expanded questions are sent alongside the toggled one, and questions
                // already collapsed are left out. For example, with A expanded and B and C
                // collapsed, selecting C passes [C expanded, A collapsed], and selecting A passes
                // [A collapsed]. Entries that are not MasterQuestionData, or that equal the
                // selected one, are dropped.
                val viewModel = fragment.viewModel
                // Collapse every other expanded question and toggle the selected one
                val collapsed = (viewModel.items.value as Iterable<*>)
                    .filterIsInstance<MasterQuestionData>()
                    .filter { !it.isCollapsed && it != question }
                    .map { it.copy(isCollapsed = true) }
                // The toggled question comes first, followed by copies of every previously
                // expanded question set to collapsed. The selected question is not among the
                // collapsed copies.
                viewModel.updateQuestions(listOf(question.copy(isCollapsed = !question.isCollapsed)) + collapsed)
                Unit
            }

            9 -> ThreadLogic.e(target as Ref.ObjectRef<*>, p as String)
            // Calls d with null on the captured target and returns Unit; the secondary constructor
            // creates this kind.
            10 -> {
                (target as kotlinx.coroutines.sync.b_2).d(null)
                Unit
            }

            // The argument is ignored; returns a copy of the captured posts state with no bottom
            // sheet.
            11 -> (target as FeedState.FeedPosts).copy(
                bottomSheetType = BottomSheetModel.None
            )

            12 -> {
                val viewModel = target as FollowersViewModel
                // isPublic is the negation of isPrivateProfile and isOwner copies isOwnProfile;
                // all other fields of the passed state are kept.
                val isPrivateProfile = viewModel.isPrivateProfile
                (p as FollowersState).copy(isOwner = viewModel.isOwnProfile, isPublic = !isPrivateProfile)
            }

            13 -> {
                // The rank list is taken from the view model's current state, not from the passed
                // state, then marked as having no next page and as paginating.
                val viewModel = target as LeaderboardViewModel
                (p as LeaderboardState).copy(casinoRankList = (viewModel.getState() as LeaderboardState).casinoRankList.copy(hasNextPage = false, isLoadingMoreRecords = LoadState.Active.Pagination.INSTANCE))
            }

            // Here the argument is the factory, and the id comes from the captured key.
            14 -> (p as TournamentDetailsViewModel.Factory).create((target as SbTournamentDetailsKey).tournamentId)
            15 -> {
                val view = target as View
                // The screen is kept on before the PlayerDisposer for this view is created and
                // returned.
                view.keepScreenOn = true
                PlayerDisposer(view, 1)
            }

            16 -> {
                // Copies the socket URL, game token, soundtrack and configuration from the game
                // into the state and always turns chat off.
                val game = target as TriviaGameModel
                (p as TriviaGameState).copy(currentSocketUrl = game.socketUrl, currentGameId = game.gameToken, currentSoundTrack = game.soundTrack, configuration = game.configuration, isChatEnabled = false)
            }

            else -> {
                (target as MutableIntState).intValue = (p as LayoutCoordinates).size.height
                // Returns Unit after storing the coordinates' height, which Compose reports in
                // pixels.
                Unit
            }
        }
    }

}
