/*
 * Models a betslip tab either as a labelled count or as a bet builder tab with an optional custom
 * name and a count.
 */
package gr.valdelor.sportsbook.betslip.model

sealed interface BetslipTabItem {
    data class TabCount(
        val tabLabel: String,
        val count: Int,
    ) : BetslipTabItem

    data class BetBuilder(
        val customName: String?,
        val count: Int,
    ) : BetslipTabItem
}
