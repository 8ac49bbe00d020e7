/*
 * Packs many small actions into one Function0: each instance holds a target object and an id, and
 * invoke casts the target to the type that id expects and runs that id's action. Some ids send an
 * event to a view model or fragment and return Unit. Others build and return a value, such as
 * tracking data, an event object, a factory or a state holder, for the caller to use. The id and
 * target must be paired correctly when the instance is created, since nothing checks them before
 * the cast.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import androidx.compose.runtime.mutableIntStateOf
import arch.states.ResourceState
import common.helpers.TrackingData
import common.helpers.compose.CountdownTime
import common.helpers.extensions.makeVisible
import dashboard.domain.models.inner_page.OfferSuggestedGamesModel
import gr.valdelor.sportsbook.betslip.model.CollapsedBetslipEvent
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsBottomSheetFragment
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsContract
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetUiModel
import gr.valdelor.sportsbook.fragments.FragmentLambdaDispatcher
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.fragments.ReceiptFragment
import gr.valdelor.sportsbook.fragments.SportsSegmentedFragment
import gr.valdelor.sportsbook.live.danae.DanaeDataSource
import gr.valdelor.sportsbook.models.betslipBonus.BetBuilderBoosterResult
import gr.valdelor.sportsbook.myBets.models.MyBetModel
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsEvent
import gr.valdelor.sportsbook.seri.presentation.ui.challenges.ChallengesFragment
import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel
import gr.valdelor.sportsbook.viewModels.ViewModelFactory
import gr.valdelor.sportsbook.viewModels.sharebet.BetslipShareBetViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.di.BaseChatModule
import io.getstream.chat.android.client.parser2.MoshiChatParser
import aldeBex.navigation.host.LoyaltyV2HostEvent
import aldeBex.navigation.host.LoyaltyV2HostFragment
import master.details.domain.models.MasterV2Score
import social.host.SocialHostFragment
import social.onboarding.presentation.createAlias.CreateAliasContract
import social.onboarding.presentation.createAlias.CreateAliasEvent
import social.profileSettings.presentation.actions.editAvatar.navigation.EditAvatarScreen
import streamPlayer.StreamPlayerViewModel
import prireNia.ui.viewmodel.UnifiedOffersEvent
import winStreak.home.ui.WinStreakHomeItem
import calendar.v3.presentation.screens.CalendarToggleCallback

/** Runs one of several captured actions on [target], selected by [id]. */
class CollapsedBetslipCallback(
    @JvmField val target: Any?,
    @JvmField val id: Int
) : Function0<Any?> {
    /**
     * A target of the wrong type for its id throws ClassCastException at the cast. The return type
     * is Any?, so each branch can give back its own kind of result.
     */
    override fun invoke(): Any? = when (id) {
        0 -> {
            (target as CollapsedBetslipViewModel).onEvent(CollapsedBetslipEvent.Dismiss)
            Unit
        }
        1 -> (target as com.airbnb.lottie.compose.e).p()
        2 -> (target as androidx.compose.animation.i).a().h()
        3 -> {
            (target as BetslipSettingsBottomSheetFragment).viewModel
                .onEvent(BetslipSettingsContract.Event.CloseClicked)
            Unit
        }
        4 -> {
            (target as androidx.appcompat.app.AlertDialog).dismiss()
            Unit
        }
        5 -> {
            val betModel = target as ForYouBetUiModel
            betModel.onClick.invoke(betModel.bet)
            Unit
        }
        6 -> {
            val fragment = target as LeagueFragment
            val chatEventItem = fragment.chatEventItem
            val event = chatEventItem?.event
            val vm = fragment.viewModel
            val leagueData = vm.leagueState()?.league
            // Returns null when the view model has no league state or no league, so no tracking
            // data is built.
            if (leagueData == null) {
                null
            } else {
                val tab = LeagueFragmentViewModel.selectedMarketTab(leagueData)
                // The tab label falls back from the tab name to the tab type, then to an empty
                // string.
                val tabLabel = tab?.tabName ?: tab?.type ?: ""
                // The block name is the first block's name. When that is missing, it is the Latin
                // name of the first selected league.
                val blockName = leagueData.leagueBlocks?.firstOrNull()?.blockName
                    ?: leagueData.selectedLeagues
                        ?.firstOrNull { it.selected }
                        ?.latinName
                val currentTab = vm.trackingScreen.name
                // When no chat event is attached, eventId is null and the position argument below
                // is null too.
                val eventId = event?.eventId
                // Blocks are scanned lazily and the scan stops at the first match; a block with
                // null events counts as -1. Example: blocks [A, B] and [C, D] with D selected give
                // -1 then 1, so the position is "2", its place within the second block and not
                // across the whole list.
                TrackingData(
                    currentTab,
                    "Upcoming Matches",
                    "Upcoming Matches",
                    tabLabel,
                    // 1-based position of the event inside the first block that contains it
                    eventId?.let { selectedId ->
                        leagueData.leagueBlocks
                            ?.asSequence()
                            ?.map { block -> block.events?.indexOfFirst { it.eventId == selectedId } ?: -1 }
                            ?.firstOrNull { it >= 0 }
                            ?.plus(1)
                            ?.toString()
                    },
                    blockName
                )
            }
        }
        7 -> {
            val callbacks = (target as LiveEventFragment).liveEventCallbacks
            // onDismiss runs only when the fragment has callbacks; the branch returns Unit either
            // way.
            if (callbacks != null) {
                callbacks.onDismiss.invoke()
            }
            Unit
        }
        8 -> {
            // Both bet friends views are made visible and the shared text is set before the
            // animation starts, so the animation plays on a visible view.
            val binding = (target as ReceiptFragment).binding
            binding.betFriendsContainer.makeVisible()
            binding.betFriendsSucceeded.makeVisible()
            binding.betFriendsText.text =
                binding.rootView.context.getString(com.betano.sportsbook.R.string.receipt___betfriends_shared)
            binding.betFriendsSucceeded.playAnimation()
            Unit
        }
        9 -> {
            val fragment = target as SportsSegmentedFragment
            // Returns a new factory bound to the fragment through a FragmentLambdaDispatcher of
            // kind 0, rather than creating a view model itself.
            ViewModelFactory(FragmentLambdaDispatcher(fragment, 0))
        }
        10 -> {
            val source = target as DanaeDataSource
            kotlinx.coroutines.flow.g.x(
                source.updates,
                source.scope,
                kotlinx.coroutines.flow.a0.a_2.a(2, 2000L),
                ResourceState.Initial(0)
            )
        }
        11 -> {
            val betslip = target as MyBetModel
            // Builds the OpenBet event from the bet id and returns it. Nothing is dispatched here;
            // the caller must send it.
            MyBetsEvent.OpenBet(betslip.betId)
        }
        12 -> {
            (target as ChallengesFragment).progressAndPrizesViewModel.loadProgress(true)
            Unit
        }
        // A null result passes through the nullable cast, but a stored value of another type
        // throws ClassCastException.
        13 -> (target as BetslipShareBetViewModel)
            .savedStateHandle
            .a("bet_builder_booster_result") as BetBuilderBoosterResult?
        14 -> ChatClient.d(target as QueryChannelsRequest)
        15 -> BaseChatModule.d(target as BaseChatModule)
        16 -> MoshiChatParser.a(target as MoshiChatParser)
        17 -> {
            (target as LoyaltyV2HostFragment)
                .viewModel()
                .onEvent(LoyaltyV2HostEvent.Close)
            Unit
        }
        18 -> {
            // A null score and null points both become -1 in the new int state, so readers of the
            // state see -1 when there is no score.
            val score = target as MasterV2Score?
            mutableIntStateOf(score?.points() ?: -1)
        }
        19 -> {
            (target as SocialHostFragment).navigator.navigate(EditAvatarScreen(), true)
            Unit
        }
        20 -> {
            (target as CalendarToggleCallback).invoke(false)
            Unit
        }
        // Wraps the error type in a ShowError event and returns it without sending it.
        21 -> CreateAliasEvent.ShowError(target as CreateAliasContract.ErrorType)
        22 -> {
            val playerViewModel = target as StreamPlayerViewModel
            // Clears the pending stream and the active stream, then sets the stopped and closed
            // flags, in that order.
            playerViewModel.pendingStream = null
            playerViewModel.setActiveStream(null)
            playerViewModel.setStopped(true)
            playerViewModel.setClosed(true)
            Unit
        }
        23 -> {
            val countdown = target as CountdownTime
            // Picks one clock field: hours within the day once 24 or more hours remain, minutes
            // when under a day but at least an hour, and seconds otherwise. Example: 50 total
            // hours gives 50 % 24 = 2, 5 hours gives minutes(), and 0 hours gives seconds().
            if (countdown.totalHours() >= 24L) countdown.totalHours() % 24L
            else if (countdown.totalHours() > 0L) countdown.minutes()
            else countdown.seconds()
        }
        24 -> {
            val offer = target as OfferSuggestedGamesModel
            // Returns the click event for this offer without sending it.
            UnifiedOffersEvent.SuggestedGamesClicked(offer)
        }
        else -> {
            // Any id not matched above lands here. The cast runs before the throw, so a target of
            // another type fails with ClassCastException instead.
            target as WinStreakHomeItem.Streak
            // This item never carries an id, so this path always fails
            throw NullPointerException("id")
        }
    }
}
