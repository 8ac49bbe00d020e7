/*
 * Maps an integer tag to one of many unrelated callbacks, each casting the captured value b and
 * the call argument to the types its branch expects. Branches 4, 11 and 24 return a new copied
 * state object. Most other branches run a side effect and return Unit, while 15 returns b itself,
 * 16 returns null, and 17 and 21 return whatever setTheme or dismiss return. Any tag outside 4 to
 * 28 runs the team roster branch, and a cast that does not match what the creator passed throws at
 * that cast.
 */
package androidx.compose.animation.core

import android.os.Bundle
import androidx.appcompat.app.AlertDialog as g
import androidx.camera.camera2.internal.u3
import androidx.compose.foundation.gestures.k1
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.GraphicsLayerScope
import arch.states.ViewState
import arena.presentation.screens.battle.BattleScreenUiState
import arena.presentation.screens.battle.delegate.CommentReplacer
import evdeNex.ui.EvdeNexEvent
import casino.activities.CasinoActivity
import casino.composables.common.evdeNex.uiModel.BonusReward
import casino.composables.common.evdeNex.uiModel.EvdeNexCard
import casino.fragments.EvdeNexFragment
import casino.fragments.EvdeNexListener
import casino.fragments.GameEntryPointFragment
import casino.fragments.PlaySomethingFragment
import casino.fragments.RfsEligibilitiesFragment
import casino.viewModels.reliablefreespins.RfsEligibilityEvent
import casino.viewModels.virtualslobby.VirtualsLobbyCasinoUiState
import casino.viewholders.CasinoCategoryViewHolder
import casino.viewholders.NavigationShortcutViewHolder
import casino.widgets.game_offers_entry_point.WidgetHeaderData
import com.betano.sportsbook.R
import com.selrinix.casino.model.GameProvider
import com.selrinix.casino.ui.composables.gameTiles.GameTileItemContent
import com.selrinix.casino.ui.composables.gameTiles.GameTileNumberMapper
import com.selrinix.updatemanager.views.UpdateManagerUiState
import common.activities.CommonActivity
import common.activities.CountryBanActivity
import common.activities.WebViewActivity
import common.controllers.bonus.BonusController
import common.controllers.bonus.BonusRequestService
import com.selrinix.ui.utils.ThemeUtils
import common.helpers.AnalyticsTrackerBuilder
import common.helpers.SuccessCallback
import common.helpers.analytics.evdeNex.CasinoEvdeNexAnalytics
import common.helpers.analytics.evdeNex.CasinoEvdeNexAnalyticsEnums
import common.helpers.analytics.playerStats.PlayerStatsAnalytics
import common.helpers.hide
import common.helpers.inGameWidget.GameEntryPointOfferTypes
import common.models.LiveChatDto
import common.models.SessionTimerInfoDto
import common.services.responsible_gaming.risk_level.service.SetActionNotifyCallback
import common.services.responsible_gaming.top_notification.ui.TopNotificationView
import common.viewmodels.sessionlimits.SessionLimitsState
import common.viewmodels.sessionlimits.SessionLimitsViewModel
import common.viewmodels.sessionlimits.domain.SessionLimitDurations
import common.viewmodels.sessionlimits.domain.enums.SessionLimitType
import gr.valdelor.sportsbook.adapters.HomeComponentsAdapter
import gr.valdelor.sportsbook.adapters.LiveEventPickerAdapter
import gr.valdelor.sportsbook.adapters.listitem.VirtualsLobbyListItem
import gr.valdelor.sportsbook.constants.VirtualsLobbyWidgetType
import gr.valdelor.sportsbook.detailedinfo.fragment.TeamDetailedInfoFragment
import gr.valdelor.sportsbook.detailedinfo.model.roster.RosterPlayer
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.viewModels.LiveStreamViewState
import kotlinx.coroutines.CancellableContinuation

/**
 * Lambda dispatching on a case index, with one captured value.
 */
class r1(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : (Any?) -> Any? {

    /**
     * The tag a is fixed at construction, so an instance takes the same branch on every call.
     */
    override fun invoke(value: Any?): Any? = when (a) {
        4 -> {
            val replacer = b as CommentReplacer
            val state = value as BattleScreenUiState
            // Nested copies change only the home and away comment lists, and each list is passed
            // through the same replacer on its own.
            state.copy(
                chat = state.chat.copy(
                    home = state.chat.home.copy(
                        comments = replacer(state.chat.home.comments),
                    ),
                    away = state.chat.away.copy(
                        comments = replacer(state.chat.away.comments),
                    ),
                ),
            )
        }
        5 -> {
            val activity = b as CasinoActivity
            val eventName = value as String
            val themeAnalyticsHelper = activity.themeAnalyticsHelper
            val fragmentName = AnalyticsPageType.CASINO.fragmentName
            // Builds a tracker model from the event name and the casino page's fragment name, then
            // sends only that model through the activity's theme analytics helper.
            themeAnalyticsHelper.sendEvent(
                AnalyticsTrackerBuilder.buildAnalyticsTracker(
                    null,
                    k1(eventName, fragmentName, 9),
                ).model,
            )
            Unit
        }
        6 -> {
            val action = b as (GameProvider, Int) -> Unit
            val provider = value as GameProvider
            // Adapts a two-argument action to a one-argument callback by always passing 0 as the
            // second argument.
            action(provider, 0)
            Unit
        }
        // Forwards the reward to the fragment's view model as a cancel-dismiss event.
        7 -> {
            (b as EvdeNexFragment).viewModel.onEvent(
                EvdeNexEvent.OnCancelDismiss(value as BonusReward),
            )
            Unit
        }
        8 -> {
            val fragment = b as GameEntryPointFragment
            val bonusCard = value as EvdeNexCard
            // Analytics is sent before any bottom sheet check, so the click is tracked even when
            // the widget is missing, navigating or unbound; a null reward subtitle is sent as an
            // empty string.
            fragment.viewModel.analyticsEngine.sendEvent(
                CasinoEvdeNexAnalytics.Factory.create(
                    CasinoEvdeNexAnalyticsEnums.Label.BannerClick,
                    bonusCard.campaignId,
                    bonusCard.activeRewardModel?.rewardSubtitle ?: "",
                    null,
                ),
            )
            val listener = EvdeNexListener(fragment)
            val offersWidget = fragment.offersWidget
            if (offersWidget != null) {
                val bottomSheet = offersWidget.bottomSheet
                // While the sheet is navigating, a click sends analytics and changes nothing on
                // screen.
                if (!bottomSheet.isNavigating) {
                    bottomSheet.hideOffersList()
                    bottomSheet.showChildContainer()
                    val binding = bottomSheet.binding
                    if (binding != null) {
                        // Stores a header under the EvdeNexFragment class name, holding the card
                        // title and a color resolved from the bgLayout attribute against the
                        // binding root.
                        bottomSheet.headers[EvdeNexFragment::class.java.name] = WidgetHeaderData(
                            bottomSheet.resources.getString(R.string.cbs__card_title),
                            ThemeUtils.getColorFromAttr(R.attr.bgLayout, binding.root),
                            true,
                        )
                        // Other offers exist when any offer is not a bonus stacking one
                        val hasOtherOffers = bottomSheet.offers.any {
                            it.type != GameEntryPointOfferTypes.BONUS_STACKING.value
                        }
                        val bundle = Bundle()
                        // For example, offers of a bonus stacking type and one other type give
                        // true, while only bonus stacking offers, or no offers at all, give false.
                        bundle.putBoolean("otherOffers", hasOtherOffers)
                        val evdeNexFragment = EvdeNexFragment()
                        evdeNexFragment.arguments = bundle
                        // requireArguments returns the bundle assigned just above, so this must
                        // come after that assignment or it would throw; the dark theme flag lands
                        // in the same bundle.
                        evdeNexFragment.requireArguments().putBoolean("force_dark_theme", true)
                        evdeNexFragment.listener = listener
                        val transaction = bottomSheet.childFragmentManager.beginTransaction()
                        // The four animations are enter and exit for the add, then pop enter and
                        // pop exit for when the back stack pops.
                        transaction.setCustomAnimations(
                            R.anim.slide_right_in,
                            R.anim.slide_left_out,
                            R.anim.slide_right_in,
                            R.anim.slide_left_out,
                        )
                        // Adds rather than replaces, so the existing container content stays
                        // underneath; the back stack entry lets back navigation undo the add, and
                        // commitAllowingStateLoss commits even after the host state has been
                        // saved.
                        transaction.add(binding.fragmentContainer.id, evdeNexFragment, "EvdeNexFragment")
                        transaction.addToBackStack(null)
                        transaction.commitAllowingStateLoss()
                    }
                }
            }
            Unit
        }
        // The view model is nullable here, so a click with no view model does nothing.
        9 -> {
            (b as PlaySomethingFragment).viewModel?.closeButtonClicked()
            Unit
        }
        10 -> {
            (b as RfsEligibilitiesFragment).viewModel.onEvent(
                value as RfsEligibilityEvent,
            )
            Unit
        }
        11 -> {
            val state = b as ViewState.Success<*>
            val uiState = value as VirtualsLobbyCasinoUiState
            // The safe cast gives null for any other data type, and then the state is returned
            // unchanged.
            val previouslyPlayed = state.data as? VirtualsLobbyListItem.VirtualRecentlyPlayedItem
            if (previouslyPlayed != null) {
                uiState.copy(
                    lobbyList = uiState.lobbyList.map {
                        // Every entry whose widget id equals the recently played widget number is
                        // replaced by the new item; if none matches, the copy has the same
                        // contents.
                        if (it.widgetId == VirtualsLobbyWidgetType.RECENTLY_PLAYED.number) previouslyPlayed else it
                    },
                )
            } else {
                uiState
            }
        }
        12 -> {
            val viewHolder = b as NavigationShortcutViewHolder
            // Nothing happens when no shortcut is selected.
            viewHolder.selectedShortcut?.let { shortcut ->
                viewHolder.onNavigationShortcutClicked(shortcut)
            }
            Unit
        }
        13 -> {
            val viewHolder = b as CasinoCategoryViewHolder
            // A null category sends nothing; otherwise the listener gets the category with the
            // holder's stored position.
            viewHolder.category?.let { category ->
                viewHolder.listener.onGameLongClick(category, viewHolder.categoryPosition)
            }
            Unit
        }
        14 -> {
            // Emits one lazy list item per tile, with keys from a GameTileNumberMapper over the
            // same list and each item's content drawn by GameTileItemContent at that index.
            val tiles = b as List<*>
            (value as LazyListScope).items(
                count = tiles.size,
                key = GameTileNumberMapper(tiles, 0),
            ) { index ->
                GameTileItemContent(tiles, 0)(this, index, currentComposer, 0)
            }
            Unit
        }

        // Ignores value and returns the captured state, so every call yields the same object.
        15 -> b as UpdateManagerUiState
        16 -> {
            val activity = b as CommonActivity
            // Only the message of the timer info reaches the timeout handler, and this branch
            // returns null rather than Unit.
            activity.handleSessionTimeout((value as SessionTimerInfoDto).message)
            null
        }
        // value is the theme resource id, and the branch returns whatever setTheme returns.
        17 -> (b as CountryBanActivity).setTheme(value as Int)
        18 -> {
            val activity = b as WebViewActivity
            val url = (value as LiveChatDto).liveChatUrl
            // An empty live chat URL falls back to the configured chat URL, and the field is
            // assigned before loadWebView is called.
            activity.url = url.ifEmpty { activity.configProvider.getConfiguration().chatUrl }
            activity.loadWebView()
            Unit
        }
        19 -> {
            // Both listeners are built around the same continuation, so either outcome of the
            // fetch goes back to that one suspended caller.
            val continuation = value as CancellableContinuation<Unit>
            (b as BonusRequestService).fetch(
                BonusController.HomeSuccessListener(continuation),
                BonusController.HomeErrorListener(continuation),
            )
            Unit
        }
        20 -> {
            val callback = b as SuccessCallback<LiveStreamViewState>?
            val streamModel = value as LiveStreamViewState
            // A null callback makes this branch do nothing beyond the casts.
            callback?.onResult(streamModel)
            Unit
        }
        // Dismisses the captured dialog, which is the AlertDialog import alias g.
        21 -> (b as g).dismiss()
        22 -> {
            val callback = b as SetActionNotifyCallback
            callback.invoke()
            Unit
        }
        // Hides the captured notification view and ignores value.
        23 -> {
            (b as TopNotificationView).hide()
            Unit
        }
        24 -> {
            val viewModel = b as SessionLimitsViewModel
            val state = value as SessionLimitsState
            // Switches the bottom sheet to the session duration form: label, enabled flag and type
            // are fixed, options come from the long durations, and the selection is copied from
            // the current session data.
            state.copy(
                bottomSheetData = state.bottomSheetData.copy(
                    sessionLimitLabel = R.string.session_limits___form_session_duration_label,
                    limitEnabled = true,
                    sessionLimitType = SessionLimitType.SESSION_DURATION,
                    optionsList = viewModel.durationMapper.mapDurations(
                        SessionLimitDurations.longDurations,
                    ),
                    selectedOption = state.sessionData.selectedOption,
                ),
            )
        }
        25 -> {
            (b as u3).invoke()
            Unit
        }
        26 -> {
            val adapter = b as HomeComponentsAdapter
            val data = value as TopEventUiModel
            // The fourth tracking argument is always an empty string, and nothing is tracked when
            // the adapter has no tracking listener.
            adapter.trackingListener?.trackSelection(
                data.eventId,
                data.sportId,
                data.leagueId,
                "",
                data.isLiveNow,
                data.eventName,
                data.sportAndLeagueBadge,
            )
            Unit
        }
        27 -> {
            val adapter = b as LiveEventPickerAdapter
            val event = value as LiveEventDto
            // Caches are cleared before the listener hears of the event, even when there is no
            // listener.
            adapter.clearCaches()
            adapter.listener?.e(event)
            Unit
        }
        28 -> {
            val animatable = b as Animatable<*, *>
            (value as GraphicsLayerScope).alpha = (animatable.value as Number).toFloat()
            Unit
        }
        else -> {
            val fragment = b as TeamDetailedInfoFragment
            val player = value as RosterPlayer
            val leagueId = fragment.viewModel.leagueId
            // A null or blank league id shows a generic error and skips both analytics and
            // navigation, because the player path needs that id.
            if (leagueId.isNullOrBlank()) {
                fragment.errorLogger.show(fragment.getString(R.string.generic___error))
            } else {
                val viewModel = fragment.viewModel
                val sportId = fragment.getSportId()
                val playerName = player.playerName
                val playerId = player.playerId
                // Analytics goes out before navigation, with the player name as label and the
                // league id as source id.
                viewModel.analyticsEngine.sendEvent(
                    PlayerStatsAnalytics.Factory.build(
                        action = "PlayersClicks",
                        cat = "PlayersClicks",
                        eventType = "Player Click",
                        label = playerName,
                        sourceWidget = "Team page-roster",
                        sourceId = leagueId,
                        sportId = sportId,
                        source = AnalyticsPageType.TEAM_PAGE.fragmentName,
                    ),
                )
                // The path is plain concatenation: sportId 1, leagueId 10 and playerId 5 give
                // /v3/api/league/player?sportId=1&leagueId=10&playerId=5, and getSportId is called
                // again for each use.
                fragment.sportsbookFlow
                    .openPlayerDetails("/v3/api/league/player?sportId=" + fragment.getSportId() + "&leagueId=" + leagueId + "&playerId=" + playerId, playerId, fragment.getSportId())
            }
            Unit
        }
    }
}
