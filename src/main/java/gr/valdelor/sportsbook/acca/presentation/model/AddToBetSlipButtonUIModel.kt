/*
 * Maps enabled to the NotAdded button state and disabled to Added, alongside the total odds text.
 */
package gr.valdelor.sportsbook.acca.presentation.model

import gr.valdelor.sportsbook.ui.composables.acca.AddToBetslipState

data class AddToBetSlipButtonUIModel(
    val totalOddsText: String,
    val enabled: Boolean,
) {
    val buttonState = when {
        enabled -> AddToBetslipState.NotAdded
        else -> AddToBetslipState.Added
    }
}
