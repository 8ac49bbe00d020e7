/*
 * Models loading bets as success with bets and optional cashout status, error with an optional
 * exception, or loading.
 */
package gr.valdelor.sportsbook.myBets.models.state

import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.models.CashoutStatus

sealed class BetState {
    data class Success(val list: List<BetUiModel>, val cashoutStatus: CashoutStatus?) : BetState()
    data class Error(val exception: Exception?) : BetState()

    // Each loading state is distinct; equality is by identity only
    class Loading : BetState() {
        override fun equals(other: Any?): Boolean = this === other

        /**
         * Identity hash keeps hashCode consistent with the identity-based equals.
         */
        override fun hashCode(): Int = System.identityHashCode(this)
    }
}
