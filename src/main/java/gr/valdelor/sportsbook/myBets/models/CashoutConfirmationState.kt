/*
 * Tracks the cash-out confirmation for one bet, either awaiting confirmation with the frozen
 * value, options and cash-out type, or showing a warning with an error description.
 */
package gr.valdelor.sportsbook.myBets.models

import gr.valdelor.sportsbook.models.options.CashoutOptions

sealed interface CashoutConfirmationState {
    /**
     * Both states carry this, so the bet can be matched whichever state is current.
     */
    val betId: String

    data class InConfirmation(
        override val betId: String,
        val betAdapterPosition: Int = 0,
        val betType: String,
        val frozenCashoutValue: Double?,
        val frozenCashoutValueFormatted: String?,
        val cashoutOptions: CashoutOptions?,
        val cashoutType: CashoutType
    ) : CashoutConfirmationState

    data class WarningDuringConfirmation(
        override val betId: String,
        val betAdapterPosition: Int = 0,
        val description: CashoutErrorDescription
    ) : CashoutConfirmationState
}
