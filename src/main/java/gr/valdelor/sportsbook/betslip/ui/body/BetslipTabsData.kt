/*
 * Holds what the betslip tab row needs: tabs, selected and disabled ids, visibility and callbacks,
 * defaulting to an empty visible row.
 */
package gr.valdelor.sportsbook.betslip.ui.body

import gr.valdelor.sportsbook.viewModels.BetslipTabViewModel

data class BetslipTabsData(
    val tabs: List<BetslipTabViewModel> = emptyList(),
    val selectedTabId: Int = 0,
    val disabledTabIds: Set<Int> = emptySet(),
    val isVisible: Boolean = true,
    val onTabSelected: (BetslipTabViewModel) -> Unit = {},
    val onTabManuallyClicked: () -> Unit = {}
)
