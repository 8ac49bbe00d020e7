/*
 * Implements a no-argument callback that uses the int a to choose one of many small actions,
 * treating b and c_4 as two captured values cast to whatever types that branch needs. Most
 * branches pass a field of c_4 to a function held in b and return Unit. Others send analytics,
 * configure and start a SignalR connection, open navigation or dialogs, or compute a value such as
 * a filtered state or an event name. The a of each instance fixes which branch runs, and b and c_4
 * must hold the matching types or the casts throw ClassCastException.
 */
package androidx.compose.runtime

import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import analytics.AnalyticEventListener
import BranoLio.ui.ViewHelpers
import android.content.Context
import androidx.fragment.app.Fragment
import arena.presentation.models.ArenaCommentUiModel
import casino.viewModels.GenericGameViewModel
import casino.viewModels.virtualslobby.VirtualLobbyAction
import casino.viewModels.virtualslobby.VirtualLobbyEvent
import casino.viewModels.virtualslobby.VirtualsLobbyCasinoViewModel
import com.selrinix.casino.model.filters.Filter
import com.selrinix.signalr.SignalRConnection
import com.selrinix.sportsbook.betslip.presentation.model.AccaBonusUiModel
import com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogData
import com.selrinix.sportsbook.moregames.presentation.model.MoreGameUi
import com.selrinix.sportsbook.smartpicks.model.SmartPicksTab
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksUiState
import common.helpers.analytics.virtuals.VirtualLobbyGameEvent
import common.helpers.dialogs.AlertDialogs
import common.helpers.pushcustomer.MySignalRCustomerHubHelper
import common.models.SunCoDto
import common.models.UserDto
import common.models.rewards.domain.error.MyDashboardErrorAction
import common.unifiedchat.SunCoLiveChat
import copilot.models.CopilotAvatar
import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent
import gr.valdelor.sportsbook.betslip.model.BetslipBetBuilderLegItemUiModel
import gr.valdelor.sportsbook.betslip.ui.body.BetslipTabsData
import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipBetStake
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders
import gr.valdelor.sportsbook.myBets.actions.MyBetsCallbacks
import gr.valdelor.sportsbook.myBets.models.BetLegItem
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.viewModels.CustomerPushConfig
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import gr.valdelor.sportsbook.viewholders.events.EventViewHolder3
import master.details.ui.overview.models.SelectionUiModel
import social.core.presentation.models.predefinedText.PredefinedTextContentUiModel
import social.host.SocialHostEvent
import social.host.SocialHostState
import social.leaderboard.presentation.models.LeaderboardRankListUiModel
import social.profile.presentation.models.ProfileUiModel
import streamPlayer.StreamPlayerViewModel
import streamPlayer.domain.entities.StreamPlayerSource
import streamPlayer.presentation.StreamPlayerView

/**
 * Any a without its own branch, including 0 and 1, falls through to the final analytics-and-expand
 * branch.
 */
class g0(@JvmField val b: Any?, @JvmField val c_4: Any?, @JvmField val a: Int) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The caller receives the branch's result: Unit for the action branches, or the computed
        // object for branches 4, 11, 13, 14, 17 and 19.
        return when (a) {
            2 -> {
                (b as Function1<Any?, Any?>).invoke((c_4 as ArenaCommentUiModel).id)
                Unit
            }
            3 -> {
                (b as Function1<Any?, Any?>).invoke((c_4 as GenericGameViewModel.ViewState.ErrorState.SingleAccountBonusError).myAccountSuffix)
                Unit
            }
            // Builds the click event from the game count as text and the category slug, sends it,
            // then returns an OpenCategory event for the caller to handle rather than Unit.
            4 -> {
                val viewModel = b as VirtualsLobbyCasinoViewModel
                val moreGamesClicked = c_4 as VirtualLobbyAction.MoreGamesClicked
                val analyticsTracker = viewModel.analyticsTracker
                val numberOfGames = moreGamesClicked.numberOfGames
                val categorySlug = moreGamesClicked.categorySlug
                val numberOfGamesText = numberOfGames.toString()
                val event = VirtualLobbyGameEvent.VirtualLobbyEventFactory.createWithDefaults(
                    VirtualLobbyGameEvent.factory,
                    "Games Button",
                    numberOfGamesText,
                    19
                )
                // The category slug goes into the event properties before the event is sent, so
                // the tracker receives it with the event.
                event.properties.add("gameCategory", categorySlug)
                analyticsTracker.onEvent(event)
                VirtualLobbyEvent.OpenCategory(categorySlug)
            }
            5 -> {
                (b as Function1<Filter, Any?>).invoke(c_4 as Filter)
                Unit
            }
            // Runs the dialog's secondary action first and only then dismisses, so the action runs
            // while the dialog is still shown.
            6 -> {
                val dialogData = b as BettingDialogData
                val onDismiss = c_4 as Function0<Any?>
                dialogData.secondaryAction.onClick.invoke()
                onDismiss.invoke()
                Unit
            }
            7 -> {
                (b as Function1<MoreGameUi, Any?>).invoke(c_4 as MoreGameUi)
                Unit
            }
            8 -> {
                (b as Function1<Any?, Any?>).invoke((c_4 as MyDashboardErrorAction).type)
                Unit
            }
            // Chooses the hub URL, configures the connection only if none exists yet, and starts
            // it if it is not connected, so repeated calls leave a running connection alone.
            9 -> {
                val helper = b as MySignalRCustomerHubHelper
                val config = c_4 as CustomerPushConfig
                val serviceUrlProvider = helper.serviceUrlProvider
                val connection = helper.connection
                val baseUrl = serviceUrlProvider.getBaseUrl()
                // A null base URL becomes an empty string before it reaches configure.
                val resolvedBaseUrl = baseUrl ?: ""
                var hubUrl: String
                if (helper.loggedIn) {
                    val user: UserDto? = helper.userHelper.user
                    // A missing user gives customerId 0, which turns off sharding in the check
                    // below.
                    val customerId = if (user != null) user.customerId else 0
                    val scaleFactor = config.scaleFactor
                    hubUrl = config.hubUrl
                    // Spreads logged-in customers over the scaled hubs
                    val shardIndex = if (scaleFactor > 0 && config.scaleEnabled && customerId > 0) customerId % scaleFactor else -1
                    // Example: customerId 1234, scaleFactor 4 and scaleEnabled true give 1234 % 4
                    // = 2, so the hub URL is combined with 2 and "_" through ViewHelpers.concat.
                    // With scaleFactor 0 the index stays -1 and the hub URL is used unchanged.
                    if (shardIndex != -1) {
                        hubUrl = ViewHelpers.concat(shardIndex, hubUrl, "_")
                    }
                } else {
                    // Logged-out sessions always use the unauthorized hub and are never sharded.
                    hubUrl = config.unauthorizedHubUrl
                }
                val reconnectInterval = config.reconnectIntervalMilliseconds
                val retryAttempts = config.retryAttemptsForLogging
                val idleBeforeFirstRetry = config.idleBeforeFirstRetryMilliSeconds
                val loggedIn = helper.loggedIn
                // configure runs only when the helper's connection has no underlying connection,
                // so a later call does not replace the existing settings.
                if (connection.connection == null) {
                    SignalRConnection.configure(
                        helper.connection,
                        resolvedBaseUrl,
                        hubUrl,
                        loggedIn,
                        reconnectInterval,
                        retryAttempts,
                        idleBeforeFirstRetry,
                        30000L,
                        576
                    )
                }
                if (!connection.isConnected()) {
                    connection.start()
                }
                Unit
            }
            10 -> {
                SunCoLiveChat.openChat(b as SunCoLiveChat, c_4 as SunCoDto)
                Unit
            }
            // Uses the pager's current page to index the list. A page at or past the list size
            // throws IndexOutOfBoundsException, and a null element gives a null result.
            11 -> (b as List<*>)[(c_4 as androidx.compose.foundation.pager.PagerState).currentPage] as CopilotAvatar?
            12 -> {
                val focusManager = b as androidx.compose.ui.focus.FocusManager
                val onEvent = c_4 as Function1<Any?, Any?>
                // Focus is cleared without forcing before the new-chat event is sent.
                focusManager.clearFocus(false)
                onEvent.invoke(BetCopilotEvent.OnNewChatClicked)
                Unit
            }
            13 -> {
                val state = b as MutableState<*>
                val tabsData = c_4 as BetslipTabsData
                // Returns the stored acca bonus only while the selected tab id is 2. On any other
                // tab it returns null, even when a bonus is stored.
                val value = state.value as AccaBonusUiModel?
                if (tabsData.selectedTabId != 2) null else value
            }
            // Looks up the stake with the bet id of the leg's related bet and returns it as a
            // nullable BetslipBetStake.
            14 -> (b as Function1<Any?, Any?>).invoke((c_4 as BetslipBetBuilderLegItemUiModel).relatedBet.betId) as BetslipBetStake?
            15 -> {
                val fragment: Fragment = b as HomeFragmentRefactoring
                val uiState = c_4 as SmartPicksUiState
                val activity = fragment.activity
                // Navigation happens only when the fragment is attached to an SbActivity.
                // Otherwise, including when activity is null, nothing is opened.
                val sbActivity: SbActivity? = if (activity is SbActivity) activity else null
                if (sbActivity != null) {
                    val tab = SmartPicksTab.HomeTab.INSTANCE
                    val viewMore = uiState.viewMore
                    sbActivity.smartPicksNavigator.open(sbActivity.supportFragmentManager, tab, viewMore)
                }
                Unit
            }
            16 -> {
                // Shows the OK/Cancel dialog with an empty title and c_4 as the message.
                AlertDialogs.showOkCancelDialog(b as Context, "", c_4 as String)
                Unit
            }
            17 -> {
                val providers = b as BetCardDataProviders
                val bet = c_4 as BetUiModel
                val confirmationState = providers.cashoutConfirmationStateProvider.invoke()
                // Returns the confirmation state only if it belongs to this bet. For example, a
                // state for bet A checked against bet B gives null.
                if (confirmationState == null || confirmationState.betId != bet.betId) null else confirmationState
            }
            18 -> {
                val callbacks = b as MyBetsCallbacks
                val bet = c_4 as BetUiModel
                // onBetDetails() returns the handler, which is then called with the bet.
                callbacks.onBetDetails().invoke(bet)
                Unit
            }
            19 -> {
                val leg = b as BetLegItem
                val providers = c_4 as BetCardDataProviders
                // Picks the event name in order: the participants' name, then the live-score name
                // built with the leg's reversed flag, then the leg's default name.
                var eventName = leg.eventNameFromParticipants
                if (eventName == null) {
                    val score = providers.liveScoresProvider.invoke(leg.eventId)
                    eventName = score?.toBetEventName(leg.reversed)
                    if (eventName == null) {
                        eventName = leg.defaultEventName
                    }
                }
                eventName
            }
            20 -> {
                val accaUIModel = b as AccaUIModel
                val onOfferClick = c_4 as Function1<PreEventOffersUIModel, Any?>?
                val offer = accaUIModel.accaBonusOfferUIModel
                // The offer callback runs only when both the offer and the callback are non-null.
                if (offer != null && onOfferClick != null) {
                    onOfferClick.invoke(offer)
                }
                Unit
            }
            21 -> {
                val text = b as String?
                if (text != null) {
                    (c_4 as Function1<String, Any?>).invoke(text)
                }
                Unit
            }
            22 -> {
                val eventViewHolder3 = b as EventViewHolder3
                val eventViewModel = c_4 as EventViewModel
                val onEventClick = eventViewHolder3.onEventClick
                // Does nothing when the view holder has no click handler set.
                if (onEventClick != null) {
                    onEventClick.invoke(eventViewModel)
                }
                Unit
            }
            23 -> {
                (b as Function1<Any?, Any?>).invoke((c_4 as SelectionUiModel).id)
                Unit
            }
            24 -> {
                val onEvent = b as Function1<Any?, Any?>
                val hostState = c_4 as SocialHostState
                // Sends the host's current page with the profile-card click event.
                onEvent.invoke(SocialHostEvent.OnNavMenuProfileCardClick(hostState.currentPage))
                Unit
            }
            25 -> {
                (b as Function1<Any?, Any?>).invoke((c_4 as PredefinedTextContentUiModel).selectedPredefinedTexts)
                Unit
            }
            26 -> {
                (b as Function1<Any?, Any?>).invoke((c_4 as LeaderboardRankListUiModel).first)
                Unit
            }
            27 -> {
                (b as Function1<Any?, Any?>).invoke((c_4 as ProfileUiModel).profileId)
                Unit
            }
            28 -> {
                val streamPlayerView = b as StreamPlayerView
                val streamPlayerSource = c_4 as StreamPlayerSource
                val viewModel: StreamPlayerViewModel? = streamPlayerView.viewModel
                if (viewModel != null) {
                    // The source must be a RecordPlayback because of the cast, and nothing happens
                    // when the view has no view model.
                    viewModel.closePlayer((streamPlayerSource as StreamPlayerSource.PlaybackSource.RecordPlayback).event)
                }
                Unit
            }
            else -> {
                val listener = b as AnalyticEventListener
                val expanded = c_4 as MutableState<Boolean>
                // Sends the expand analytics event before setting expanded to true.
                listener.onEvent(AnalyticEventType.ExpandFlashBetClick)
                expanded.value = true
                Unit
            }
        }
    }
}
