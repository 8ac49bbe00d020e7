/*
 * Copies a betslip settings state with the two odds switches applied and loading cleared:
 * auto-accept becomes isHigherOddsAccepted and odds-change becomes isAllOddsAccepted.
 */
package gr.valdelor.sportsbook.betslip.ui.settings

class BetslipFlagsStateUpdate(
    val isAutoAcceptEnabled: Boolean,
    val isOddsChangeEnabled: Boolean
) : Function1<BetslipSettingsState, BetslipSettingsState> {
    override fun invoke(oldState: BetslipSettingsState): BetslipSettingsState {
        return oldState.copy(
            isHigherOddsAccepted = isAutoAcceptEnabled,
            isAllOddsAccepted = isOddsChangeEnabled,
            isLoading = false
        )
    }
}
