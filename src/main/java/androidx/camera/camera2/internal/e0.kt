/*
 * Runs one of several UI callbacks, picked by kind, when it is posted to a handler or executor.
 * The target field is the object acted on, and the argument field is the data passed to it. Kinds
 * 7 and 15 hand a navigation action to an activity, and 12 starts a top game. Kind 13 rebuilds the
 * virtual sports tab strip from a list, 14 hides the replay and market buttons, and 16 removes a
 * Compose view from its parent. Any other kind does nothing. Each branch casts both fields, so a
 * wrong type for the chosen kind throws ClassCastException at run time.
 */
package androidx.camera.camera2.internal

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView

import arch.navigation_actions.NavigationAction

import casino.activities.CasinoActivity
import casino.models.CasinoAnalyticsMetadataParcel

import com.betano.sportsbook.R

import com.selrinix.sportsbook.sport.SportIcons

import common.fragments.GenericGamesContainerFragment
import common.fragments.virtuals.VirtualSportsFragment
import common.views.video.PlayerState
import common.views.video.StreamPlayerView2

import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.models.TabListItemModel


class e0(
    val target: Any?,
    val argument: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (this.kind) {
            7 -> {
                val activity = target as CasinoActivity
                val action = argument as NavigationAction
                activity.handleNavigationAction(action)
            }
            12 -> {
                GenericGamesContainerFragment.playTopGameAfterStreamDestroyed(
                    target as GenericGamesContainerFragment,
                    argument as ViewGroup?,
                    CasinoAnalyticsMetadataParcel.getSearchMetadata(),
                    4,
                )
            }

            // Mirrors the tab layout onto the list in two steps: it first makes the tab count
            // equal the list size, then rebinds every tab. It stops early if the fragment has no
            // binding.
            13 -> {
                val fragment = target as VirtualSportsFragment
                val tabs = argument as MutableList<TabListItemModel?>
                val binding = fragment.binding ?: return
                val tabLayout = binding.sportsSelector
                if (tabs.size > tabLayout.getTabCount()) {
                    // Example: with 5 items and 3 tabs, 2 unselected tabs are added, so indexes 3
                    // and 4 exist for the rebinding loop.
                    for (i in tabLayout.getTabCount()..<tabs.size) {
                        val tab = tabLayout.newTab()
                        tabLayout.addTab(tab, false)
                    }
                } else if (tabs.size < tabLayout.getTabCount()) {
                    // Removal runs from the last index downward so the lower indexes stay valid.
                    // With 2 items and 4 tabs, it removes index 3 and then index 2.
                    var i = tabLayout.getTabCount() - 1
                    while (i >= tabs.size) {
                        tabLayout.removeTabAt(i)
                        i--
                    }
                }

                for (i in 0..<tabLayout.getTabCount()) {
                    val tabJson = tabs.get(i)
                    // A null entry in the list throws NullPointerException here.
                    val sport = tabJson!!.tabName
                    val tabBuilder = tabLayout.tabBuilderWithTag(
                        i,
                        R.layout.tab_virtuals_item_dark,
                        "virtuals-main-menu-sport-" + sport,
                        false
                    )
                    tabBuilder.tabIconResId = SportIcons.getLightSportIcon(tabJson.sportId)
                    tabs.get(i)!!.isSportLastLeague
                    tabBuilder.setTabTitle(tabJson.tabName)
                    tabBuilder.badgeVisible = false
                    tabBuilder.virtualLiveVisible = false
                    tabBuilder.updateTabView()
                }
                val handler = fragment.handler
                val baseTabTimerRunnable = fragment.tabTimerRunnable
                // Removing the callback before posting leaves only one pending run of the tab
                // timer instead of stacking a second.
                handler.removeCallbacks(baseTabTimerRunnable)
                handler.post(baseTabTimerRunnable)
            }
            14 -> {
                val streamView = target as StreamPlayerView2
                val fxShowMarkets = argument as PlayerState.ShowButton
                val fxDontShowMarkets = PlayerState.ShowButton(false, false)
                // Each button is hidden only while its current state still equals the state passed
                // in. A state set after this runnable was queued is left alone.
                if (streamView.replaysState.showButton == fxShowMarkets) {
                    streamView.updateReplaysUi(fxDontShowMarkets, null)
                }
                if (streamView.uiState.showButton == fxShowMarkets) {
                    streamView.updateMarketsVisibility(fxDontShowMarkets)
                }
            }
            15 -> {
                val activity = target as SbActivity
                val action = argument as NavigationAction
                activity.handleNavigationAction(action)
            }
            16 -> (target as ViewGroup?)!!.removeView(argument as ComposeView)
        }
    }
}
