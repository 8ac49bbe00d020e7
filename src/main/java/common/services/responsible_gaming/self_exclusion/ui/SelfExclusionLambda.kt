/*
 * Runs one of many unrelated small actions from a single function object, picked by the integer id
 * fixed at construction. Each call to invoke casts the captured receiver to the type its branch
 * needs, then reads a value, starts an action or builds a result object. Branches that only act
 * return Unit, and the rest return what they look up or create. If the receiver's type does not
 * match what the id's branch expects, the cast throws ClassCastException, so each id must be
 * paired with the right receiver.
 */
package common.services.responsible_gaming.self_exclusion.ui

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.platform.ComposeView

import casino.composables.missions.details.DetailsEventAction

import com.betano.sportsbook.R
import com.selrinix.navigation.nav3.NavEvent
import com.selrinix.network.utils.PollingManager

import common.activities.CommonActivity
import common.helpers.analytics.liveOverview.LiveOverviewAnalytics
import common.views.receipt.ReceiptView

import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.betslip.ui.state.BetslipFragmentViewModel
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.fragments.FragmentValueProvider
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.live.adapter.LiveOverviewClickHandler
import gr.valdelor.sportsbook.live.danae.helpers.LineupsPollingStatusHelper
import gr.valdelor.sportsbook.models.danae.Participant
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerUiModel
import gr.valdelor.sportsbook.mylive.OverviewItemViewHolder
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPopUp
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsFragment
import gr.valdelor.sportsbook.viewModels.WatchlistEvent
import gr.valdelor.sportsbook.viewholders.events.MarketCardCallbacks

import io.getstream.chat.android.client.notifications.handler.ChatNotificationHandler

import aldeBex.navigation.host.NavigationEffect

import social.core.presentation.helpers.video.iframe.IframeVideoPlayer
import social.followers.FollowersState
import social.followers.presentation.FollowersViewModel
import social.singlePost.presentation.SinglePostPageAction

import stories.fragments.AbstractStoryFragment
import stories.presenter.StoryPresenter

import streamPlayer.presentation.StreamPlayerView

import tournaments.sportsbook.presentation.screens.home.HomeIntent
import tournaments.sportsbook.presentation.screens.home.TournamentsHomeViewModel

/**
 * Shared lambda whose body is selected by [id]; [receiver] is the captured value.
 */
class SelfExclusionLambda(@JvmField val receiver: Any?, @JvmField val id: Int) : Function0<Any?> {

    /**
     * Neither field changes after construction, so a given instance runs the same branch on every
     * call.
     */
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                // The receiver must be a ContextThemeWrapper, because the next line casts to it
                // without a check.
                val context = receiver as Context
                val baseContext = (context as ContextThemeWrapper).baseContext
                // Only one wrapper layer is removed, so a CommonActivity nested deeper makes this
                // branch return null.
                val activity = if (baseContext is CommonActivity) baseContext else null
                return activity?.navigationController
            }
            1 -> {
                // The search starts at the receipt's root view, so it can find the compose view
                // anywhere in that hierarchy, or return null if the id is absent.
                return (receiver as ReceiptView).rootView.findViewById<ComposeView>(R.id.acca_bonus_ribbon_receipt_compose_view)
            }
            2 -> {
                (receiver as FragmentValueProvider).invoke()
                return Unit
            }
            3 -> {
                val sbActivity = receiver as SbActivity
                // Draw system bar backgrounds and drop the translucent status bar
                sbActivity.window.addFlags(Int.MIN_VALUE)
                sbActivity.window.clearFlags(67108864)
                sbActivity.window.statusBarColor = 0
                return Unit
            }
            4 -> {
                (receiver as BetslipFragmentViewModel).betslipCounterOfferStateHolder.reset()
                return Unit
            }
            5 -> {
                val name = (receiver as Participant).name
                // Never returns null: a missing participant name becomes an empty string.
                return name ?: ""
            }
            6 -> {
                val lineupsPollingStatusHelper = receiver as LineupsPollingStatusHelper
                // A new PollingManager is built on every call, using the helper's dispatcher
                // provider and interval, and is not cached here.
                return PollingManager(lineupsPollingStatusHelper.dispatcherProvider, lineupsPollingStatusHelper.pollingInterval)
            }
            7 -> {
                val overviewItemViewHolder = receiver as OverviewItemViewHolder
                val listener = overviewItemViewHolder.listener
                val itemTag = overviewItemViewHolder.uiState.itemTag
                val isCollapsed = overviewItemViewHolder.uiState.isCollapsed
                // The new expanded flag is the inverse of the stored collapsed flag, so each tap
                // flips the section's current state.
                val expand = !isCollapsed
                // The listener must be a LiveOverviewFragmentRefactoring, because the next line
                // casts to it; any other listener throws.
                val liveOverviewClickHandler = listener as LiveOverviewClickHandler
                val adapterDelegate = (liveOverviewClickHandler as LiveOverviewFragmentRefactoring).liveOverviewAdapter.adapterDelegate
                // With no adapter delegate, the branch does nothing: no flag changes, no analytics
                // and no refresh.
                if (adapterDelegate != null) {
                    if (itemTag == "Favorites Events") {
                        adapterDelegate.favoriteEventsExpanded = expand
                    } else if (itemTag == "Favorites Leagues") {
                        adapterDelegate.favoriteLeaguesExpanded = expand
                    }
                    val analyticsEventListener = adapterDelegate.analyticsEventListener
                    val isFavoriteEvents = itemTag == "Favorites Events"
                    val fragmentName = AnalyticsPageType.LIVEOVERVIEW.fragmentName
                    // Example: tag "Favorites Events" with isCollapsed false gives "My Pinned
                    // Events Expand". Any tag that is not "Favorites Events" falls into the
                    // leagues actions.
                    val eventAction = when {
                        isFavoriteEvents && !isCollapsed -> "My Pinned Events Expand"
                        isFavoriteEvents && isCollapsed -> "My Pinned Events Collapse"
                        !isFavoriteEvents && !isCollapsed -> "Favorite Leagues Expand"
                        else -> "Favorite Leagues Collapse"
                    }
                    val event = LiveOverviewAnalytics()
                    event.eventName = "Collapse_All_Leagues"
                    val params = event.properties
                    params.putString("event_label", "")
                    params.putString("event_action", eventAction)
                    params.putString("event_category", "Collapse All Leagues")
                    params.putString("pageType", fragmentName)
                    analyticsEventListener.trackEvent(event)
                    // The refresh runs after the flag is set, so the redrawn list reflects the new
                    // expansion state.
                    adapterDelegate.refreshItems()
                }
                return Unit
            }
            8 -> {
                val masterDetailsViewModel = (receiver as MasterDetailsFragment).viewModel
                // The popup type passed depends on whether adding to the betslip is enabled at the
                // moment of the call.
                masterDetailsViewModel.submitPredictions(
                    if (masterDetailsViewModel.isAddToBetSlipEnabled()) MasterPopUp.PARTICIPATION_SUBMITTED_WITH_BETSLIP
                    else MasterPopUp.PARTICIPATION_SUBMITTED
                )
                return Unit
            }
            9 -> {
                val watchlistEvent = receiver as WatchlistEvent
                // The click callback fires only for an unselected item, so tapping an item that is
                // already selected does nothing.
                if (!watchlistEvent.isSelected) {
                    watchlistEvent.onClick.invoke(watchlistEvent)
                }
                return Unit
            }
            10 -> {
                val starPlayerUiModel = receiver as StarPlayerUiModel
                // The model is passed to its own click callback, so the handler knows which card
                // was tapped.
                starPlayerUiModel.onCardClick.invoke(starPlayerUiModel)
                return Unit
            }
            11 -> {
                (receiver as MarketCardCallbacks).onSelectionsToggle.invoke()
                return Unit
            }
            12 -> {
                return (receiver as View).findViewById<View>(R.id.iv_zero_rake)
            }
            13 -> {
                return ChatNotificationHandler.c(receiver as ChatNotificationHandler)
            }
            14 -> {
                val navEvent = receiver as NavEvent
                // The event must be an OpenUrl, otherwise the cast throws, and its url is wrapped
                // into a navigation effect.
                return NavigationEffect.NavigateToUrlEffect((navEvent as NavEvent.OpenUrl).url)
            }
            15 -> {
                // Example: a scroll value of 501 gives true, and 500 or less gives false.
                return (receiver as ScrollState).value > 500
            }
            16 -> {
                (receiver as DetailsEventAction).invoke()
                return Unit
            }
            17 -> {
                // The view model's state must be a FollowersState, and the branch returns whether
                // the followers tab has another page to load.
                return ((receiver as FollowersViewModel).getState() as FollowersState).followersTabUiModel.hasNextPage
            }
            18 -> {
                // The receiver must be the URL string itself, and it is wrapped unchanged into a
                // share action.
                return SinglePostPageAction.ShareUrl(receiver as String)
            }
            19 -> {
                (receiver as IframeVideoPlayer).pause()
                return Unit
            }
            20 -> {
                ((receiver as AbstractStoryFragment).storyPresenter as StoryPresenter).pauseStory()
                return Unit
            }
            21 -> {
                val streamPlayerViewModel = (receiver as StreamPlayerView).viewModel
                // If the player has no view model yet, the controls are left as they are.
                if (streamPlayerViewModel != null) {
                    streamPlayerViewModel.setControlsEnabled(true)
                }
                return Unit
            }
            else -> {
                (receiver as TournamentsHomeViewModel).onEvent(HomeIntent.NavigateBack)
                // Every id outside 0 to 21, negatives included, ends here and sends a
                // back-navigation intent to the tournaments home view model.
                return Unit
            }
        }
    }
}
