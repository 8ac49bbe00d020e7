/*
 * Implements one Function1 that sends each call to one of many small handlers, picked by branchId.
 * Each handler casts capturedTarget and the argument p1 to the types it expects. Callers build an
 * instance with a target object and a branch number, or use one of the two secondary constructors,
 * which fix the number at 23 or 29. They then invoke it with one argument, such as a view, an
 * action, a state or a continuation. Branches that only have side effects return Unit, and branch
 * 6 returns null; the others return a value such as a state copy, an offset, a view or a display
 * string. A target or argument of the wrong type fails with ClassCastException at its cast, and
 * branches that switch on an action, effect or item type throw NoWhenBranchMatchedException for
 * cases they do not list.
 */
package common.fragments

import android.content.Context
import android.view.TextureView
import android.view.View
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import arch.navigation_actions.NavigationAction

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.logging.Logger
import com.selrinix.ui.utils.TextResource
import com.selrinix.utils.Outcome

import common.activities.CommonActivity
import common.fragments.virtuals.VirtualsInstantGamesFragment
import common.geo.locs.GeoLocationManager
import common.helpers.AppResources
import common.helpers.LocalConfiguration
import common.helpers.ReplaysHelper
import common.helpers.analytics.liveOverview.LiveOverviewAnalyticsEvent
import common.helpers.dialogs.MessageHelper
import common.helpers.extensions.makeVisible
import common.models.geo.GeoLocationErrorHelperDTO
import common.models.geo.getErrorLinks
import common.models.geo.getErrorList
import common.services.responsible_gaming.lugas_germany.ui.ActiveSessionAction
import common.services.responsible_gaming.lugas_germany.model.ActiveSessionState
import common.services.responsible_gaming.lugas_germany.ui.ActiveSessionView
import common.services.responsible_gaming.lugas_germany.use_case.ActiveSessionUseCase
import common.services.responsible_gaming.top_banner.ui.TopBannerController

import gr.valdelor.sportsbook.adapters.LiveEventAdapter
import gr.valdelor.sportsbook.controllers.NetworkController
import gr.valdelor.sportsbook.controllers.SportsController
import gr.valdelor.sportsbook.databinding.FragmentCampaignsBinding
import gr.valdelor.sportsbook.fragments.LineupsFragment
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.fragments.UpcomingFragment
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment
import gr.valdelor.sportsbook.helpers.LiveEventSettingsHolder
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.live.LineupsFactory
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.live.adapter.MarketFilterListener
import gr.valdelor.sportsbook.live.adapter.events.LiveEventViewHolder
import gr.valdelor.sportsbook.live.adapter.marketfilter.MarketFilterViewHolder
import gr.valdelor.sportsbook.models.HistoryLegDto
import gr.valdelor.sportsbook.models.LiveEventSettingsDto
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment
import gr.valdelor.sportsbook.state.FilterState
import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel
import gr.valdelor.sportsbook.viewModels.LiveEventUiAction
import gr.valdelor.sportsbook.viewModels.SportMarketSelection

import io.getstream.chat.android.models.ChannelData
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.state.plugin.logic.channel.internal.ChannelStateLogic

import java.util.LinkedList

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.CancellableContinuation

import notificationCenter.features.notificationsList.presentation.NotificationsListCallbacks
import notificationCenter.features.notificationsList.presentation.NotificationsListEffect

import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.helpers.appBar.AppBarConfig
import social.core.presentation.helpers.appBar.SocialNavLevel
import social.core.presentation.helpers.pools.ViewPool
import social.core.presentation.models.common.appBar.AppBarItemType
import social.core.presentation.models.common.appBar.AppBarUiModel
import social.host.SocialHostState
import social.host.SocialHostViewModel
import social.leaderboard.LeaderboardState
import social.leaderboard.presentation.models.LeaderboardUserModel
import social.singlePost.presentation.SinglePostUiState

import telnoFen.casino.domain.model.TelnoFenCasinoInfo
import telnoFen.casino.ui.TelnoFenCasinoState
import telnoFen.common.domain.model.TelnoFenStatus
import telnoFen.sportsbook.domain.mapping.LegNameMapper

/**
 * The instance keeps nothing except the captured target and the branch number, so any state a
 * handler changes belongs to that target.
 */
class LambdaDispatcher(
    @JvmField val capturedTarget: Any?,
    @JvmField val branchId: Int
) : Function1<Any?, Any?> {

    /**
     * Captures only the app bar config and selects branch 23; the view model argument is not
     * stored.
     */
    constructor(appBarConfig: AppBarConfig, viewModel: SocialHostViewModel) : this(appBarConfig, 23)
    /**
     * Captures only the local configuration and selects 29, which falls through to the else branch
     * that formats leg names.
     */
    constructor(mapper: LegNameMapper, localConfiguration: LocalConfiguration) : this(localConfiguration, 29)

    /**
     * The branch number alone chooses the handler. Any value not listed here, including 29 and
     * negatives, reaches the else branch.
     */
    override fun invoke(p1: Any?): Any? = when (branchId) {
        0 -> {
            val fragment = capturedTarget as ThemeSwitchFragment
            val callback = p1 as OnBackPressedCallback
            // Handles back press by popping the parent fragment manager's back stack.
            fragment.parentFragmentManager.popBackStack()
            Unit
        }
        1 -> {
            val fragment = capturedTarget as VirtualsInstantGamesFragment
            val view = p1 as View
            // Opens the games info screen. When the presenter or its game id is null, an empty id
            // is passed.
            fragment.navigator.navigate(NavigationAction.VGamesInfo(fragment.presenter?.gameId.orEmpty(), null))
            Unit
        }
        2 -> {
            val manager = capturedTarget as GeoLocationManager
            val errorHelper = p1 as GeoLocationErrorHelperDTO
            val tag = GeoLocationManager::class.simpleName ?: ""
            Logger.log(4, tag, "fetchErrorGeolocation successfully")
            // Loading is cleared and the state is refreshed before the error dialog is built, so
            // the dialog never appears while the manager still reports loading.
            manager.isLoading = false
            manager.updateState()
            val behaviorConfig = manager.behaviorConfig
            // The title comes from the server error when it has one. Otherwise the reason decides:
            // "Login" gives the precheck title, and any other reason gives the
            // cannot-verify-location title.
            val title = errorHelper.error?.title
                ?: if (manager.reason == "Login") {
                    manager.resourceProvider.getString(com.betano.sportsbook.R.string.velvetec_precheck___title)
                } else {
                    manager.resourceProvider.getString(com.betano.sportsbook.R.string.velvetec___cannot_verify_location)
                }
            manager.showGeolocationError(
                behaviorConfig,
                title,
                manager.formatErrors(errorHelper.getErrorList()),
                errorHelper.getErrorLinks(),
                false,
                errorHelper.isOutOfBoundary,
                manager.customerProvider.customerId() ?: ""
            )
            // Runs only after the error has been shown.
            manager.onErrorShown()

            Unit
        }
        3 -> {
            ActiveSessionView.handleState(capturedTarget as ActiveSessionView, p1 as ActiveSessionState)
        }

        4 -> {
            val banner = capturedTarget as TopBannerController
            val action = p1 as ActiveSessionAction
            when (action) {
                // The session message is shown only when the banner's context is a CommonActivity
                // that is not finishing, the session state is Active and its info is non-null. In
                // every other case nothing happens.
                ActiveSessionAction.InfoClicked -> {
                    val context = banner.rootView.context
                    val activity = context as? CommonActivity
                    if (activity != null && !activity.isFinishing) {
                        val state = banner.sessionState
                        if (state is ActiveSessionUseCase.State.Active) {
                            val sessionInfo = state.sessionInfo
                            if (sessionInfo != null) {
                                MessageHelper.show(
                                    banner.rootView.context,
                                    "",
                                    sessionInfo.message
                                )
                            }
                        }
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        5 -> {
            val animatable = capturedTarget as Animatable<*, *>
            val density = p1 as Density
            // Builds a horizontal-only offset from the animated value, truncated toward zero. For
            // example, 12.7 gives x = 12 and -3.9 gives x = -3.
            IntOffset((animatable.value as Number).toFloat().toInt(), 0)
        }
        6 -> {
            val adapter = capturedTarget as LiveEventAdapter
            val action = p1 as LiveEventUiAction
            val event = adapter.liveEvent
            // Actions are dropped while the adapter has no live event bound.
            if (event != null) {
                adapter.onEventAction.invoke(action, event)
            }
            // Returns null rather than Unit.
            null
        }
        7 -> {
            val continuation = p1 as CancellableContinuation<*>
            (capturedTarget as SportsController).request(
                NetworkController.ResumeOnSuccess(continuation),
                NetworkController.ResumeOnError(continuation)
            )
            Unit
        }
        8 -> {
            val fragment = capturedTarget as LineupsFragment
            (p1 as LineupsFactory).create(fragment.eventId, fragment.sportId, fragment.competitionId)
        }
        9 -> {
            (capturedTarget as LiveEventFragment).videoPlayer?.playReplay(p1 as ReplaysHelper.Replay)
            Unit
        }
        10 -> {
            (capturedTarget as UpcomingFragment).viewModel.leagueIds = p1 as Map<*, *>

            Unit
        }
        11 -> {
            (capturedTarget as SbMissionDetailsFragment).getViewModel().onLinkClicked(p1 as String)
            Unit
        }
        12 -> {
            (capturedTarget as LiveEventSettingsHolder).liveEventSettings = p1 as LiveEventSettingsDto
            Unit
        }
        13 -> {
            val fragment = capturedTarget as HomeFragmentRefactoring
            val action = p1 as HomeFragmentViewModel.Action
            // Only the three listed action kinds are handled; any other action throws.
            when (action) {
                is HomeFragmentViewModel.Action.OpenUrl -> fragment.navigationHelper().openUrl(
                    action.url, "", false, action.source, action.title, fragment.pageName
                )
                is HomeFragmentViewModel.Action.OpenCampaign -> fragment.openCampaign(
                    action.id, action.name, action.url, action.type, fragment.navigationHelper()
                )
                is HomeFragmentViewModel.Action.ExecuteDeepLink -> fragment.deepLinkJavascript.execute(action.deepLink)
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        14 -> {
            val playerView = p1 as PlayerView
            (capturedTarget as ExoPlayer).pause()
            Unit
        }
        15 -> {
            val holder = capturedTarget as LiveEventViewHolder
            val view = p1 as View
            // A position of -1 means the holder is no longer bound to an adapter item, so the
            // click is ignored.
            if (holder.bindingAdapterPosition != -1) {
                val event = holder.event
                if (event != null) {
                    holder.listener.onStatsClicked(
                        holder.statsImageView,
                        event.eventId,
                        event.sportId,
                        event.leagueName,
                        event.eventName
                    )
                }
            }
            Unit
        }
        16 -> {
            val holder = capturedTarget as MarketFilterViewHolder
            val position = p1 as Int
            if (holder.bindingAdapterPosition != -1) {
                val sportId = holder.sportId
                if (sportId != null) {
                    val listener = holder.listener
                    holder.bindingAdapterPosition
                    // Picks the market sort at the clicked position. When the holder has no sort
                    // list, marketSort is null, and null type and sort are stored below.
                    val marketSort = holder.marketSorts?.get(position)
                    // The listener must be a LiveOverviewFragmentRefactoring, or this cast throws.
                    val delegate = ((listener as MarketFilterListener) as LiveOverviewFragmentRefactoring)
                        .getViewModel().adapterDelegate
                    if (delegate != null) {
                        val selections = delegate.marketSelections
                        val selection = selections[sportId] as SportMarketSelection?
                        if (selection != null) {
                            selections[sportId] = SportMarketSelection(marketSort?.type, marketSort, selection.selectedIndex)
                            // Items are refreshed before tracking, so the new market shows
                            // regardless of the analytics call.
                            delegate.refreshItems()
                            val analyticsHelper = delegate.analyticsHelper
                            // A sort without a name is tracked with an empty label.
                            val label = marketSort?.name ?: ""
                            val pageType = gr.valdelor.sportsbook.enums.AnalyticsPageType.LIVEOVERVIEW.fragmentName
                            val event: AnalyticsEvent = LiveOverviewAnalyticsEvent()
                            event.eventName = "Live_Matches"
                            val params = event.properties
                            params.putString("event_label", label)
                            params.putString("event_action", "Market Type Tab Click")
                            params.putString("event_category", "Live Matches")
                            params.putString("pageType", pageType)
                            params.putString("sportType", sportId)
                            analyticsHelper.track(event)
                        }
                    }
                }
            }
            Unit
        }
        17 -> {
            val fragment = capturedTarget as CampaignsFragment
            val unit = p1 as Unit
            val menuButton: View = (fragment.binding as FragmentCampaignsBinding).headerToolbar.menuButton
            // The button is made visible only when it is not already visible, so repeat calls
            // change nothing.
            if (menuButton.visibility != View.VISIBLE) {
                val seriMenuButton: ImageView = (fragment.binding as FragmentCampaignsBinding).headerToolbar.menuButton
                seriMenuButton.makeVisible()
            }
            Unit
        }
        18 -> {
            val view = p1 as View
            (capturedTarget as CampaignPageFragment).viewModel.openMenuEvent.send(true)
            Unit
        }
        19 -> {
            val context = p1 as Context
            (capturedTarget as ImageView)
        }
        20 -> {
            val model = capturedTarget as SubTabFilterModel
            (p1 as FilterState).copy(selectedSubTab = model)
        }
        21 -> {
            // Passes the captured member and the channel data straight to ChannelStateLogic.b and
            // returns its result.
            ChannelStateLogic.b(capturedTarget as Member, p1 as ChannelData)
        }
        22 -> {
            val callbacks = capturedTarget as NotificationsListCallbacks
            val effect = p1 as NotificationsListEffect
            when {
                // Each effect maps to exactly one callback; an effect not listed throws.
                effect == NotificationsListEffect.Close -> callbacks.onClose.invoke()
                effect == NotificationsListEffect.OpenSettings -> callbacks.onOpenSettings.invoke()
                // The link carried by OpenLink is forwarded to the callback.
                effect is NotificationsListEffect.OpenLink -> callbacks.onOpenLink.invoke(effect.link)
                effect is NotificationsListEffect.OpenNotification -> callbacks.onOpenNotification.invoke(effect.notification)
                effect == NotificationsListEffect.Refresh -> callbacks.onRefresh.invoke()
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        23 -> {
            val appBarConfig = capturedTarget as AppBarConfig
            val state = p1 as SocialHostState
            val feedPageType = SocialHostViewModel.feedPageType
            val title = appBarConfig.title
            val itemType = appBarConfig.itemType
            // A null title becomes TextResource.Empty.
            val appBarTitle = title ?: TextResource.Empty
            // The app bar model is shown only at nav level L1 and never for the Feed item type.
            val shouldShow = appBarConfig.navLevel == SocialNavLevel.L1 && itemType != AppBarItemType.Feed
            val appBarModel = AppBarUiModel(appBarTitle, shouldShow)
            // Each known item type maps to its page type. CreatePost maps to null, and any null
            // result falls back to the page type already in the state. With no item type, the
            // state's page type is kept as it is.
            val pageType: AnalyticsPageType? = if (itemType != null) {
                when (itemType) {
                    AppBarItemType.Feed -> SocialHostViewModel.feedPageType
                    AppBarItemType.SearchUserScreen -> SocialHostViewModel.searchPageType
                    AppBarItemType.Leaderboard -> SocialHostViewModel.leaderboardPageType
                    AppBarItemType.Profile -> SocialHostViewModel.profilePageType
                    AppBarItemType.CreatePost -> null
                    else -> throw NoWhenBranchMatchedException()
                } ?: state.analyticsPageType
            } else {
                state.analyticsPageType
            }

            // Returns a new host state holding the config, the derived bar model and the resolved
            // page type.
            state.copy(
                appBar = appBarConfig,
                appBarModel = appBarModel,
                analyticsPageType = pageType
            )
        }
        24 -> {
            val userModel = capturedTarget as LeaderboardUserModel
            val state = p1 as LeaderboardState
            // Returns a copy of the leaderboard state with the captured user selected.
            state.copy(selectedUser = userModel)
        }
        25 -> {
            val userId = capturedTarget as Long?
            val state = p1 as LeaderboardState
            // Copies the state with the captured user id, which may be null.
            state.copy(userId = userId)
        }
        26 -> {
            val loaded = capturedTarget as SinglePostUiState.Loaded
            val state = p1 as SinglePostUiState
            // The result is built from the captured Loaded value with isLoading set to true, not
            // from the state passed in.
            loaded.copy(isLoading = true)
        }
        27 -> {
            val pool = capturedTarget as ViewPool
            val context = p1 as Context
            Logger.debug("Acquiring view of type ${TextureView::class.qualifiedName}")
            // Pooled views are kept in lists keyed by the TextureView class's qualified name; a
            // missing list is handled like an empty one.
            val list = pool.viewsByType[TextureView::class.qualifiedName] as LinkedList<View>?
            val iterator = list?.iterator()
            if (iterator != null && iterator.hasNext()) {
                val view = iterator.next()
                // The reused view is removed through the iterator, so the pool cannot hand it out
                // a second time.
                iterator.remove()
                Logger.debug("Reusing view of type ${TextureView::class.qualifiedName}")
                view as TextureView
            } else {
                Logger.debug("Creating new view of type ${TextureView::class.qualifiedName}")
                // Creates a new TextureView with the given context only when the pool has none to
                // reuse.
                TextureView(context)
            }
        }
        28 -> {
            val outcome = capturedTarget as Outcome
            val state = p1 as TelnoFenCasinoState
            // The outcome must be a Success holding TelnoFenCasinoInfo; any other outcome
            // throws here.
            val value = (outcome as Outcome.Success<*>).data as TelnoFenCasinoInfo
            // Returns a copy of the casino state built positionally: false goes in the first
            // field, the unwrapped info in the second, and TelnoFenStatus(2) in the third.
            state.copy(false, value, TelnoFenStatus(2))
        }
        else -> {
            // Reached for branch 29 from the second constructor and for any other unlisted branch
            // number.
            val localConfiguration = capturedTarget as LocalConfiguration
            val leg = p1 as HistoryLegDto
            // The leg name is the description of the first selection of the first leg item, or
            // empty when either list is empty or the description is null.
            val legName = leg.legItems.firstOrNull()
                ?.selections
                ?.firstOrNull()?.description ?: ""
            // A combo leg type of 1 gets a title prefix. The configured short name is used when
            // present, otherwise the string resource. For example, short name "BB" and description
            // "Over 2.5" give "BB Over 2.5".
            if (leg.comboLegType == 1) {
                val resources = AppResources.getResources()
                val configuration = localConfiguration.getCasinoConfiguration()
                val title = configuration?.betBuilderConfiguration?.shortName
                    ?: resources.getString(com.betano.sportsbook.R.string.bet_builder___short_bubble_title)
                "$title $legName"
            } else legName
        }
    }
}
