/*
 * Runs as a no-argument callback bound to an SbActivity and picks one of two branches by kind. One
 * branch presets the saved bets tab in the view model, then selects the navigator's third tab and
 * pops to root. The other sends two bottom navigation analytics events, then settles any current
 * tap target and the intro flag.
 */
package gr.valdelor.sportsbook.activities

import common.helpers.analytics.bottomNavigation.BottomNavigationAnalytics
import gr.valdelor.sportsbook.enums.BetTabType

// Kind 0 tracks the switch to casino; other kinds open the saved bets tab and navigate to root.
class BetTabSwitchAction(val activity: SbActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 0) {
            activity.run {
                // The tab preset is applied before the tab is selected. If sbViewModel is null,
                // the tab is still selected but nothing is preset.
                sbViewModel?.setInitialSelectedMyBetsTab(BetTabType.SAVED)
                selectTab(sportsbookNavigator.thirdTab)
                sportsbookNavigator.popToRoot(false, false)
            }
        } else {
            activity.run {
                analyticsEngine.onEvent(
                    BottomNavigationAnalytics().also {
                        it.eventName = "bottomNavigationMenuClicks"

                        it.properties.also {
                            it.putString(
                                "event_action",
                                "Sportsbook Section",
                            )

                            it.putString(
                                "event_category",
                                "Bottom Navigation Menu Clicks",
                            )

                            it.putString(
                                "event_label",
                                "Casino (switch product)",
                            )
                        }
                    },
                )

                analyticsEngine.onEvent(
                    BottomNavigationAnalytics().also {
                        it.eventName = "ProductChipClicked"

                        it.properties.also {
                            it.putString(
                                "event_action",
                                "ProductChipClicked",
                            )

                            it.putString(
                                "event_category",
                                "ProductChipClicked",
                            )
                        }
                    },
                )
                // When a tap target is current, tutorialState is marked shown before the target's
                // own call runs. With no current target, this step does nothing.
                tapTargetManager.currentTapTarget?.also {
                    tutorialState.shown = true
                    it.a()
                }
                // markShown is only called while the helper reports not shown, so a repeated
                // invocation does not mark it again.
                if (introHelper.isShown().not()) {
                    introHelper.markShown(null)
                }
            }
        }
    }
}
