/*
 * Runs as a no-argument callback bound to an SbActivity and picks one of two branches by kind. One
 * branch only passes the generic connectivity text to toaster.showIfForeground. The other sends
 * two bottom navigation analytics events for the casino product switch, then settles any current
 * tap target and the intro flag.
 */
package gr.valdelor.sportsbook.activities

import com.betano.sportsbook.R
import common.helpers.analytics.bottomNavigation.BottomNavigationAnalytics

// Kind 0 tracks the switch to casino and dismisses the current tap target; other kinds show a connectivity error.
class ProductSwitchAction(val activity: SbActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 0) {
            activity.run { toaster.showIfForeground(getString(R.string.generic___error_connectivity)) }
        } else {
            activity.run {
                // The menu click event is sent before the product chip event. Each event uses a
                // fresh BottomNavigationAnalytics with its own name and properties.
                analyticsEngine.onEvent(
                    BottomNavigationAnalytics().also {
                        it.eventName = "bottomNavigationMenuClicks"
                        it.properties.also { it2 ->
                            it2.putString(
                                "event_action",
                                "Sportsbook Section",
                            )

                            it2.putString(
                                "event_category",
                                "Bottom Navigation Menu Clicks",
                            )

                            it2.putString(
                                "event_label",
                                "Casino (switch product)",
                            )
                        }
                    },
                )

                analyticsEngine.onEvent(
                    BottomNavigationAnalytics().also {
                        it.eventName = "ProductChipClicked"
                        it.properties.also { it2 ->
                            it2.putString(
                                "event_action",
                                "ProductChipClicked",
                            )

                            it2.putString(
                                "event_category",
                                "ProductChipClicked",
                            )
                        }
                    },
                )

                // When a tap target is current, tutorialState is marked shown before the target's
                // call runs. With no current target, this step is skipped.
                tapTargetManager.currentTapTarget?.also { currentTapTarget ->
                    tutorialState.shown = true
                    currentTapTarget.a()
                }

                // The intro is only marked, with a null argument, while the helper reports it not
                // shown.
                if (introHelper.isShown().not()) {
                    introHelper.markShown(null)
                }
            }
        }
    }
}
