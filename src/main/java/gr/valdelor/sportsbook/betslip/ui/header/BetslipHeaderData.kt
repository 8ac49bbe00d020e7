package gr.valdelor.sportsbook.betslip.ui.header

import com.selrinix.sportsbook.betslip.model.BetslipLegCounter

/**
 * Immutable data model for betslip header display.
 *
 * @property isSaved whether the current betslip is saved
 * @property isSaveNavigationEnabled whether navigating to saved betslips is enabled
 * @property isSaveEnabled whether saving is enabled
 * @property isShareEnabled whether sharing is enabled
 * @property isBookCodeEnabled whether booking code is enabled
 * @property legCounter counter for number of selections in the slip
 * @property balance user's available balance
 */
data class BetslipHeaderData(
    val isSaved: Boolean,
    val isSaveNavigationEnabled: Boolean,
    val isSaveEnabled: Boolean,
    val isShareEnabled: Boolean,
    val isBookCodeEnabled: Boolean,
    val legCounter: BetslipLegCounter?,
    val balance: String?
) {
    /**
     * DEFAULT disables every action and leaves the leg counter and balance null.
     */
    companion object {
        /**
         * With these values the header shows only the clear button, since book code, save and
         * share are all gated on their flags.
         */
        val DEFAULT = BetslipHeaderData(
            isSaved = false,
            isSaveNavigationEnabled = false,
            isSaveEnabled = false,
            isShareEnabled = false,
            isBookCodeEnabled = false,
            legCounter = null,
            balance = null
        )
    }
}
