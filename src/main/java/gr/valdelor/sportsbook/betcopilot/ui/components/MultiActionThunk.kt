/*
 * Packs many small deferred actions into one zero-argument function. The constructor stores a
 * target object and an integer kind, and invoke casts the target to the type that kind expects,
 * then runs or computes the matching result. Some kinds return a value such as an index, a count,
 * a string or an effect object; the rest perform a side effect and return Unit. A target of the
 * wrong type for its kind fails with a ClassCastException only when invoked, so each caller must
 * pair a kind with its matching target.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components

import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import androidx.compose.ui.focus.FocusManager
import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEffect
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeState
import com.selrinix.ui.utils.UiText
import common.helpers.RunnableTask
import common.helpers.analytics.liveOverview.FavoriteLeagueEvent
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotUiState
import gr.valdelor.sportsbook.betcopilot.ui.model.ChatItem
import gr.valdelor.sportsbook.betslip.model.BetslipUpdate
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoActiveTeamsBottomSheet
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.foryou.model.bets.ui.SelectableBetUi
import gr.valdelor.sportsbook.fragments.SportsFragment
import gr.valdelor.sportsbook.helpers.RunnableHost
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import gr.valdelor.sportsbook.leaguepicker.LeaguePickerAction
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.live.WatchlistOnboardingCheck
import gr.valdelor.sportsbook.live.adapter.helpers.FavoriteState
import gr.valdelor.sportsbook.live.adapter.league.LeagueViewHolder
import gr.valdelor.sportsbook.live.adapter.listitems.LeagueHeaderItem
import gr.valdelor.sportsbook.models.HotPromotionSportDto
import gr.valdelor.sportsbook.preeventpage.PreEventFragment
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardUi
import gr.valdelor.sportsbook.viewModels.PinItemViewModel
import gr.valdelor.sportsbook.viewModels.missions.MissionsViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.SendActionRequest
import loyalty.ui.complete_phase.LoyaltyCompletePhaseFragment
import master.winners.ui.models.WinnersListUi
import social.followers.FollowersState
import social.followers.presentation.FollowersViewModel
import social.network.presentation.NetworkErrorToast
import social.network.presentation.NetworkViewModel
import telnoFen.casino.ui.TelnoFenEvent
import telnoFen.casino.ui.TelnoFenViewModel
import streamPlayer.domain.entities.StreamOverlay
import streamPlayer.domain.entities.StreamTabs
import streamPlayer.presentation.StreamPlayerView
import tournaments.casino.presentation.screens.details.TournamentDetailsEffect
import tournaments.sportsbook.presentation.screens.details.TournamentDetailsEvent
import tournaments.sportsbook.presentation.screens.details.TournamentDetailsViewModel
import trivia.presentation.entry.TriviaFragment
import bet.action.braleria2_2

/**
 * kind selects the branch in invoke: values 0 to 28 each have their own branch, and any other
 * value falls into the final branch.
 */
class MultiActionThunk(
    private val target: Any,
    private val kind: Int
) : Function0<Any?> {

    /**
     * Only the task is stored and the kind is fixed to 6, so invoking runs payload.run(); the host
     * argument is not kept.
     */
    constructor(sheet: RunnableHost, payload: RunnableTask) : this(target = payload, kind = 6)

    override fun invoke(): Any? {
        return when (kind) {
            // Scans the messages from the end and returns the index of the newest BotMessage, or
            // -1 when there is none; for [User, Bot, User] it returns 1.
            0 -> {
                val conversation = target as BetCopilotUiState
                val messages = conversation.messages
                var idx = -1
                for (i in messages.indices.reversed()) {
                    if (messages[i] is ChatItem.BotMessage) {
                        idx = i
                        break
                    }
                }
                idx
            }
            // Wraps the target unchanged in a BetslipUpdate.Data.
            1 -> BetslipUpdate.Data(target)
            2 -> {
                // The cast fails unless the state is Loaded; the returned effect carries its code.
                val loaded = target as BookCodeState.Result.Loaded
                BookCodeEffect.CodeReady(loaded.code)
            }
            // Returns the leagueId argument, or an empty string when there are no arguments or the
            // key is absent.
            3 -> (target as DetailedInfoActiveTeamsBottomSheet).arguments?.getString("leagueId") ?: ""
            4 -> {
                // Hands the payload's own item back to its onSelectableSelected callback.
                val payload = target as SelectableBetUi
                payload.onSelectableSelected(payload.item)
                Unit
            }
            5 -> {
                val fragment = target as SportsFragment
                // Makes the league picker visible by sending SetVisible(true) through the
                // fragment's view model.
                fragment.sportsViewModel.leaguePicker.navigate(LeaguePickerAction.SetVisible(true))
                Unit
            }
            6 -> {
                val payload = target as RunnableTask
                payload.run()
                Unit
            }
            7 -> {
                val onboarding = target as WatchlistOnboardingCheck
                // Evaluates to true only when the current configuration, its watchlist config and
                // onboardingEnabled are all present and true; a null anywhere along the chain
                // gives false.
                onboarding.localConfiguration.currentConfiguration()?.watchlistConfig?.onboardingEnabled == true
            }
            8 -> {
                val fragment = target as LiveOverviewFragmentRefactoring
                val layout = fragment.tabLayout
                // Returns the selected tab's position, or -1 when either the tab layout or its
                // current tab is null.
                if (layout != null && layout.currentTab != null) {
                    fragment.tabLayout!!.currentTab!!.position
                } else {
                    -1
                }
            }
            9 -> {
                // Toggles the league's favourite state and reports it, or defers to the activity when favourites are off
                val holder = target as LeagueViewHolder
                // A position of -1 means the holder is not bound to an adapter position, and then
                // the branch does nothing.
                val currentPosition = holder.bindingAdapterPosition
                val caller = holder.listener
                if (currentPosition != -1) {
                    // The holder's listener must be a LiveOverviewFragmentRefactoring, or the cast
                    // throws. The activity is only notified when it is an SbActivity.
                    val adapterDelegate = (caller as LiveOverviewFragmentRefactoring).viewModel.adapterDelegate
                    if (adapterDelegate == null || !adapterDelegate.favoritesConfig.enabled) {
                        val fragment = caller as LiveOverviewFragmentRefactoring
                        if (fragment.activity is SbActivity) {
                            (fragment.activity as SbActivity).onFavoritesDisabled()
                        }
                    } else {
                        val delegate = (caller as LiveOverviewFragmentRefactoring).viewModel.adapterDelegate
                        if (delegate != null) {
                            // The item at that position must be a league header. Any other item
                            // type, an out-of-range index, or a null or empty leagueId skips both
                            // tracking and toggling.
                            val item = delegate.items.getOrNull(currentPosition) as? LeagueHeaderItem
                            if (item != null && delegate.favoritesConfig.enabled) {
                                val leagueId = item.league.leagueId
                                if (!leagueId.isNullOrEmpty()) {
                                    val tracker = delegate.analyticsTracker
                                    val isFavorite = item.favoriteState == FavoriteState.Toggle.Favorited
                                    val leagueName = item.league.leagueName
                                    val sportType = item.sportType
                                    val fragmentName = AnalyticsPageType.LIVEOVERVIEW.fragmentName
                                    // The action names the change about to happen: an item that is
                                    // currently Favorited is reported as a removal, and any other
                                    // state as an addition.
                                    val action = if (!isFavorite) "Add Favorite League" else "Remove Favorite League"
                                    val event = FavoriteLeagueEvent()
                                    event.eventName = "SportsbookFavorite"
                                    val params = event.params
                                    params.put("event_label", leagueName)
                                    params.put("event_action", action)
                                    params.put("event_category", "Sportsbook Favorite")
                                    params.put("sportType", sportType)
                                    params.put("pageType", fragmentName)
                                    // Tracking happens before the toggle, so the reported state is
                                    // the one prior to the change.
                                    tracker.track(event)
                                    delegate.favoriteLeaguesUseCase.toggleFavoriteLeague(item.league.leagueId)
                                }
                            }
                        }
                    }
                }
                Unit
            }
            10 -> HotPromotionSportDto.resolveTabs(target as HotPromotionSportDto)
            11 -> {
                val fragment = target as PreEventFragment
                fragment.marketCallbacks.dispatch(null)
                Unit
            }
            12 -> {
                val holder = target as PinItemViewModel
                // onPinClick is optional; when it is null this kind does nothing.
                holder.onPinClick?.invoke(holder)
                Unit
            }
            13 -> {
                val holder = target as ThemedEventCardUi
                holder.onEventCardClicked.invoke(holder)
                Unit
            }
            14 -> {
                val vm = target as MissionsViewModel
                vm.setEffect(androidx.activity.compose.q(28))
                Unit
            }
            15 -> {
                val actionRequest = target as SendActionRequest
                ChatClient.N(actionRequest)
            }
            16 -> {
                val fragment = target as LoyaltyCompletePhaseFragment
                // Returns the parent fragment; requireParentFragment throws when the fragment has
                // no parent.
                fragment.requireParentFragment()
            }
            17 -> {
                val payload = target as WinnersListUi
                payload.items.size
            }
            18 -> {
                // The view model's state must be a FollowersState; the result is the count of its
                // mutual connections tab.
                val payload = target as FollowersViewModel
                (payload.getState() as FollowersState).mutualConnectionsTabUiModel.count
            }
            19 -> {
                val viewModel = target as NetworkViewModel
                // Emits an error toast effect built from the unable-to-load-data string resource.
                val errorState = NetworkErrorToast(R.string.social___unable_to_load_data, ToastType.ERROR)
                viewModel.setEffect(errorState)
                Unit
            }
            20 -> {
                val focusManager = target as FocusManager
                focusManager.clearFocus(false)
                Unit
            }
            21 -> {
                val payload = target as ArrayList<*>
                payload.size
            }
            22 -> {
                val payload = target as TelnoFenViewModel
                payload.setEvent(TelnoFenEvent.Dismiss)
                Unit
            }
            23 -> {
                val view = target as StreamPlayerView
                // When the view has no view model nothing happens; otherwise the toggled widget is
                // reset by passing null.
                view.viewModel?.setToggledWidget(null)
                Unit
            }
            24 -> {
                val data = target as StreamOverlay.Item
                val currentViewType = StreamPlayerView.defaultValue
                // Only Action items fire their onPlaybackSuccess callback; any other item type
                // does nothing.
                if (data is StreamOverlay.Item.Action) {
                    data.onPlaybackSuccess.invoke(data)
                }
                Unit
            }
            25 -> {
                val tab = target as StreamTabs.Tab
                tab.onClick.invoke()
                Unit
            }
            26 -> {
                val message = target as UiText
                // Builds an error toast effect for the message and returns it, without emitting
                // it.
                TournamentDetailsEffect.ShowToast(message, ToastType.ERROR)
            }
            27 -> {
                val vm = target as TournamentDetailsViewModel
                // Asks the tournament details view model to retry.
                vm.setEvent(TournamentDetailsEvent.Retry)
                Unit
            }
            28 -> {
                val fragment = target as TriviaFragment
                fragment.dismiss()
                Unit
            }
            else -> {
                // Drops the last entry from the SDK's shared list and reports the back click
                val c1 = target as a.c
                val selectedBets = braleria2_2.b
                // The list is copied, shortened and assigned back, so holders of the value see a
                // new list rather than an in-place change. The list must hold at least one entry,
                // since removeAt(lastIndex) throws on an empty list.
                val list = (selectedBets.value as Collection<*>).toMutableList()
                list.removeAt(list.lastIndex)
                selectedBets.value = list
                c1.a(AnalyticEventType.BackBetSlipCommentClick)
                Unit
            }
        }
    }
}
