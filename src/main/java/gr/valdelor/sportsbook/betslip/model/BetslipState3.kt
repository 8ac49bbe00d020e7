/*
 * Models betslip screen states as a sealed MviEffect hierarchy of two singleton objects and one
 * state wrapping a BetslipUiModel.
 */
package gr.valdelor.sportsbook.betslip.model

import com.selrinix.mvi.MviEffect

sealed interface BetslipState3: MviEffect {
    data object InitialState: BetslipState3 {
        override fun toString(): String {
            return "Initial"
        }
    }
    data object EmptyState: BetslipState3 {
        override fun toString(): String {
            return "Empty"
        }
    }

    data class PopulatedState(val betslip: BetslipUiModel): BetslipState3 {
        override fun toString(): String {
            // The text relies on BetslipUiModel's own toString.
            return "Populated(betslip=$betslip)"
        }
    }
}
