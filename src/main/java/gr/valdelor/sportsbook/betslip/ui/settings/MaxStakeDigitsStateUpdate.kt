/*
 * Builds a complete betslip settings state in one step. Invoking it copies the old state with both
 * odds-acceptance flags and the given quick stakes. It also adds the currency symbol and the
 * maximum stake digits, both read from the view model, and clears loading.
 */
package gr.valdelor.sportsbook.betslip.ui.settings

import com.selrinix.sportsbook.betslip.model.BetslipQuickStakesList

import common.helpers.getCurrencySymbolDefault

class MaxStakeDigitsStateUpdate(
    val isAutoAcceptEnabled: Boolean,
    val isOddsChangeEnabled: Boolean,
    val betslipModel: BetslipQuickStakesList,
    val viewModel: BetslipSettingsViewModel
) : Function1<BetslipSettingsState, BetslipSettingsState> {
    override fun invoke(oldState: BetslipSettingsState): BetslipSettingsState {
        val isAutoAcceptEnabled = isAutoAcceptEnabled
        val isOddsChangeEnabled = isOddsChangeEnabled
        val quickStakes = betslipModel
        val currencySymbol = viewModel.currencyFormatter.getCurrencySymbolDefault()
        // A null anywhere along the chain gives 9: no local configuration, no betslip section, or
        // no digits value.
        val maximumStakeDigits = viewModel.localConfiguration.get()?.betslipConfiguration?.maximumStakeDigits
            ?: 9 // Default fallback if config is null

        return oldState.copy(
            isHigherOddsAccepted = isAutoAcceptEnabled,
            isAllOddsAccepted = isOddsChangeEnabled,
            quickStakes = quickStakes,
            currencySymbol = currencySymbol,
            maximumStakeDigits = maximumStakeDigits,
            isLoading = false
        )
    }
}
