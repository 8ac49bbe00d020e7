/*
 * Groups the navigation index state, betslip visibility holder and scroll tracker with a minimized
 * flag.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import common.scroll.WindowScrollTracker
import gr.valdelor.sportsbook.navigationcomponent.NavigationIndexState

class NavigationScrollState(
    val forwardNavigationDetector: NavigationIndexState,
    val navigationMinimizeState: BetslipVisibilityHolder,
    val windowScrollTracker: WindowScrollTracker,
) {
    /**
     * A plain var, so writing it notifies nothing.
     */
    var minimized = false
}
