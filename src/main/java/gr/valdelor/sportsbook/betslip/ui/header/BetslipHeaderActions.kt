package gr.valdelor.sportsbook.betslip.ui.header

/**
 * Event handlers for betslip header actions.
 *
 * @property onSettingsClick called when settings button is clicked
 * @property onMinimizeBetslipClick called when betslip is minimised
 * @property onClearBetslipClick called when clear all button is clicked
 * @property onSaveBetslipClick called when save button is clicked
 * @property onNavigateToSavedBetslipsClick called to navigate to saved betslips screen
 * @property onShareBetslipClick called when share button is clicked
 * @property onBookCodeClick called when book code button is clicked
 */
data class BetslipHeaderActions(
    val onSettingsClick: () -> Unit,
    val onMinimizeBetslipClick: () -> Unit,
    val onClearBetslipClick: () -> Unit,
    val onSaveBetslipClick: () -> Unit,
    val onNavigateToSavedBetslipsClick: () -> Unit,
    val onShareBetslipClick: () -> Unit,
    val onBookCodeClick: () -> Unit,
) {
    /**
     * DEFAULT wires every handler to a no-op, for callers that have no actions to attach.
     */
    companion object {
        /**
         * Any handler left at its default does nothing when clicked, so real callers should
         * replace each one they need via copy or the constructor.
         */
        val DEFAULT = BetslipHeaderActions(
            onSettingsClick = {},
            onMinimizeBetslipClick = {},
            onClearBetslipClick = {},
            onSaveBetslipClick = {},
            onNavigateToSavedBetslipsClick = {},
            onShareBetslipClick = {},
            onBookCodeClick = {}
        )
    }
}
