/*
 * Immutable card data pairing a market's id and name with its stepper digits and an optional
 * selection.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.stepper.presentation.model.StepperDigits

data class LastDigitCardUiModel(
    val marketId: String,
    val marketName: String,
    val digits: StepperDigits,
    val selection: SelectionUiData?
)
