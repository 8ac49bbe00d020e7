/*
 * Handles observed values with one of three branches, chosen by the integer type given at
 * construction, and casts both target and value to the types that branch expects. Types 0 and 1
 * act on the activity: type 0 toggles a toolbar element from one-click deposit availability, and
 * type 1 shows an in-game notification, but only while the activity is resumed. Any other type
 * treats target as the live overview fragment and reacts to its events by resetting quick stats,
 * rebuilding the sport tabs, playing a goal sound or refreshing the first item. If the type does
 * not match the target or value, the cast throws a ClassCastException.
 */
package gr.valdelor.sportsbook.activities

import android.view.ViewGroup
import androidx.compose.foundation.text.x2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import common.helpers.AppUtils
import common.models.OneClickDepositAvailabilityDto
import common.models.bonus.model.InGameNotification
import com.selrinix.contracts.configuration.configs.LeagueConfigKey
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.live.SelectLastTabRunnable
import gr.valdelor.sportsbook.live.adapter.LiveOverviewAdapterDelegateRefactoring
import gr.valdelor.sportsbook.ui.widgets.LiveBadgeTabLayout

/**
 * Shared observer whose [type] selects the handled event:
 * 0 = one-click deposit availability, 1 = in-game notification, otherwise live overview events.
 */
class SbActivityEventObserver(
    val target: Any,
    val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val activity = target as SbActivity
                val dto = value as OneClickDepositAvailabilityDto?
                val toolbar = activity.toolbarHelper
                // A null value hides the element, the same as an ineligible user, while a null
                // toolbar helper skips the update entirely.
                val isEligible = dto != null && dto.isUserEligible
                toolbar?.setVisible(isEligible)
            }
            1 -> {
                val activity = target as SbActivity
                // The cast is non-null, so a null notification throws here instead of being
                // ignored.
                val notification = value as InGameNotification
                // Notifications that arrive while the activity is not resumed are dropped rather
                // than queued, and they are not tracked as shown.
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    val listener = CasinoNotificationListener(activity)
                    val onAction = androidx.compose.material3.internal.f0(activity, 2, notification, listener)
                    val onDismiss = x2(activity, notification, 13)
                    activity.notificationTracker.trackShown(notification)
                    // The root layout is cast to ViewGroup and serves as the notification's
                    // parent, with an empty list passed alongside it.
                    activity.inGameNotificationPresenter.show(activity.rootLayout as ViewGroup, notification, ArrayList(), onAction, onDismiss)
                }
            }
            else -> {
                val fragment = target as LiveOverviewFragmentRefactoring
                when (val event = value as LiveOverviewAdapterDelegateRefactoring.LiveOverviewEvent) {
                    is LiveOverviewAdapterDelegateRefactoring.LiveOverviewEvent.QuickStatsOrderChanged -> {
                        // After an order change, quick stats are cleared in the adapter and reset
                        // in the view model.
                        fragment.adapter?.updateQuickStats(null)
                        fragment.viewModel.resetQuickStats()
                    }
                    is LiveOverviewAdapterDelegateRefactoring.LiveOverviewEvent.LiveTabsUpdated -> {
                        val favouritesCount = event.favouritesCount
                        // sortIndex is updated even when the tab rebuild below is skipped.
                        fragment.sortIndex = favouritesCount
                        val hasLiveELeagues = event.hasLiveELeagues
                        val tabListenerDelegate = fragment.sportsPicker
                        with(fragment.tabLayout) {
                            // Tabs are rebuilt only when the tab layout and the picker both exist
                            // and at least one live sport is present; otherwise this event changes
                            // only sortIndex.
                            if (this != null && tabListenerDelegate != null && !fragment.liveSports.isEmpty()) {
                                val lastSelectedTabHeader = fragment.sbViewModel?.lastUrl

                                val hasNewBadge = !fragment.viewModel.defaultDataStoreHelper.getBoolean("MY_LIVE_ONBOARDING_SEEN", false)
                                setShouldShowMyLiveNewBadge(hasNewBadge)

                                // The !! means a missing value for LeagueBadgeOnboardingKey throws
                                // here, outside the try block below.
                                val hasELeaguesNewBadge = if (fragment.viewModel.configProvider.getConfig(LeagueConfigKey.LeagueBadgeOnboardingKey)!!) {
                                    val hasBadgeBeenSeen = fragment.viewModel.defaultDataStoreHelper.getBoolean("E_LEAGUES_NEW_BADGE_SEEN", false)
                                    !hasBadgeBeenSeen
                                } else {
                                    false
                                }
                                setShouldShowELeaguesNewBadge(hasELeaguesNewBadge)

                                val liveSports = fragment.liveSports
                                val casinoHelper = fragment.casinoUserHelper
                                val localConfiguration = fragment.localConfiguration
                                try {
                                    // Listeners are removed first so that the count change and the
                                    // reselection below fire no tab-selected callbacks; the
                                    // picker's listener is added back only after the selection is
                                    // restored.
                                    clearOnTabSelectedListeners()
                                    tabIndex = 0
                                    val size = liveSports.size
                                    val personalisationConfig = localConfiguration.serverConfiguration.sportsbookPersonalisationConfig
                                    val fixedTabCount = if (hasPersonalisedTab(casinoHelper, personalisationConfig)) 1 else 0
                                    // One extra fixed tab, plus another one while streams are enabled
                                    var tabCount = fixedTabCount + 1
                                    val configuration = localConfiguration.serverConfiguration
                                    if (!configuration.isStreamsDisabled) {
                                        tabCount = fixedTabCount + 2
                                    }
                                    // For example, with a personalised tab, streams enabled, live
                                    // e-leagues and 5 sports: fixedTabCount is 1, tabCount is 1 +
                                    // 2 = 3, adding the e-leagues tab gives 4, and the total is 4
                                    // + 5 = 9 tabs.
                                    val totalTabCount = (if (hasLiveELeagues) tabCount + 1 else tabCount) + size
                                    // The position and tag are read before the tab count changes,
                                    // so restoreSelectedTab can use them once the tabs are
                                    // rebuilt.
                                    val previousPosition = selectedTabPosition
                                    val previousTab = getTabAt(selectedTabPosition)
                                    val previousTag = previousTab?.tag
                                    LiveBadgeTabLayout.TabLayoutHelpers.adjustTabCount(this, totalTabCount)
                                    tabItems.clear()
                                    addSportTabs(liveSports, favouritesCount, casinoHelper, localConfiguration, hasLiveELeagues)
                                    LiveBadgeTabLayout.TabLayoutHelpers.restoreSelectedTab(this, previousTag, previousPosition, tabListenerDelegate)
                                    addOnTabSelectedListener(tabListenerDelegate.onTabSelectedListener)
                                } catch (e: Exception) {
                                    // A failure anywhere in the rebuild is logged and not
                                    // rethrown, and the posting of the last tab below still runs.
                                    AppUtils.logException(e)
                                }
                                if (lastSelectedTabHeader != null) {
                                    // Selecting the last visited tab is posted to the tab layout's
                                    // message queue, so it runs after this rebuild has finished.
                                    post(SelectLastTabRunnable(fragment, lastSelectedTabHeader))
                                }
                            }
                        }
                    }
                    is LiveOverviewAdapterDelegateRefactoring.LiveOverviewEvent.OnScoreUpdate -> {
                        val pageHelper = fragment.pageHelper
                        // The goal sound plays only when the stored sound setting is true, and a
                        // missing value counts as off.
                        val soundEnabled = pageHelper.dataStoreHelper.getBoolean("USER_ENABLED_SOUND_SETTINGS", false)
                        if (soundEnabled) {
                            fragment.goalSoundPlayer.start()
                        }
                    }
                    is LiveOverviewAdapterDelegateRefactoring.LiveOverviewEvent.OnEventChange -> {
                        // Only the item at position 0 is refreshed when the event changes.
                        fragment.adapter?.notifyItemChanged(0)
                    }
                    else -> Unit
                }
            }
        }
    }
}
