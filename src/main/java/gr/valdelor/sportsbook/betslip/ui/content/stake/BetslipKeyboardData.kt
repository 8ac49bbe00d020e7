/*
 * Holds quick-stake settings and derives the button list and an enabled flag from them.
 */
package gr.valdelor.sportsbook.betslip.ui.content.stake

import com.selrinix.sportsbook.betslip.model.BetslipQuickStakesList

data class BetslipKeyboardData(
    val quickStakesList: BetslipQuickStakesList? = null,
    val isMaxButtonEnabled: Boolean = false,
    val decimalSeparator: String = ",",
) {
    /**
     * Empty without a list; otherwise two or three entries, since stake3 is skipped when null.
     */
    val quickStakeButtons = buildList {
        if (quickStakesList != null) {
            add(quickStakesList.stake1)
            add(quickStakesList.stake2)
            quickStakesList.stake3?.let { add(it) }
        }
    }

    val isEnabled = quickStakesList != null || isMaxButtonEnabled
}
