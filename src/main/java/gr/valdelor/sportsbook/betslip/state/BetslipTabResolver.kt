/*
 * Picks the active betslip tab as an integer held in a state flow that starts at 1. Each update
 * runs resolveTabState on a leg state and stores the result. Several rules read the current tab
 * back through hasMultipleSelections, so the outcome depends on the previous value. resetTabs
 * returns to tab 1 only when the cached configuration lists tabs.
 */
package gr.valdelor.sportsbook.betslip.state

import com.selrinix.sportsbook.betslip.model.BetslipLegState
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.viewModels.BetslipTabViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BetslipTabResolver(
    private val localConfiguration: LocalConfiguration,
) {
    val tabCountState = MutableStateFlow(1)
    val tabCount: StateFlow<Int> = tabCountState

    /**
     * In this class only resetTabs writes this, setting it to false. While it is false, the
     * single-selection rules below can pick a new tab.
     */
    var tabFallbackUsed: Boolean = false

    val currentTabCount: Int
        get() = tabCountState.value

    fun buildTabItems(): List<BetslipTabViewModel> {
        // Yields an empty list when there is no cached configuration or it has no tab list.
        val tabs = localConfiguration.getCachedConfiguration()?.betslipConfiguration?.betslipTabs ?: return listOf()
        return tabs.mapIndexed { idx, it -> BetslipTabViewModel(it, idx) }
    }

    /**
     * Rules are tried in order. Example: not live, maxLegs 3, outcome 1, combinable, editable and
     * current tab 1 gives hasMultipleSelections false, so the result is 2. Had the current tab
     * been 4, the last branch would keep 4.
     */
    fun resolveTabState(betslipTabStateSettings: BetslipLegState): Int {
        return when {
            betslipTabStateSettings.isLive -> 1
            betslipTabStateSettings.maxLegs > 1 && betslipTabStateSettings.selectedOutcome == 2 -> {
                4
            }
            betslipTabStateSettings.maxLegs <= 1 && !hasMultipleSelections(betslipTabStateSettings) -> {
                1
            }
            !tabFallbackUsed && !hasMultipleSelections(betslipTabStateSettings) -> {
                when {
                    betslipTabStateSettings.isCombinable -> {
                        when {
                            betslipTabStateSettings.maxLegs == 2 -> {
                                1
                            }
                            !betslipTabStateSettings.isEditable -> {
                                val combosAvailable = buildTabItems().any { it.id == 3 }
                                if (combosAvailable) 3 else 4
                            }
                            else -> {
                                2
                            }
                        }
                    }
                    else -> {
                        2
                    }
                }
            }
            else -> {
                currentTabCount
            }
        }
    }

    fun hasMultipleSelections(betslipTabStateSettings: BetslipLegState): Boolean =
        currentTabCount == 4 && (
            betslipTabStateSettings.maxLegs > 1
                || betslipTabStateSettings.legIndex > 1
        )

    // Each new state of the slip picks its tab again by the rules above.
    fun update(betslipTabStateSettings: BetslipLegState) {
        tabCountState.value = resolveTabState(betslipTabStateSettings)
    }

    fun resetTabs() {
        val cfg = localConfiguration.getCachedConfiguration()?.betslipConfiguration?.betslipTabs
        // With no tabs configured the reset does nothing, and the flag and tab stay as they were.
        if (cfg.isNullOrEmpty()) return
        tabFallbackUsed = false
        tabCountState.value = 1
    }
}
