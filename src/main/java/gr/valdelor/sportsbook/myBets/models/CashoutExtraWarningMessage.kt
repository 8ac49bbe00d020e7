/*
 * Describes an extra cashout warning as an integer message with optional arguments; the type
 * defaults to a plain cashout.
 */
package gr.valdelor.sportsbook.myBets.models

data class CashoutExtraWarningMessage(
    val message: Int,
    val arguments: List<Any?>? = null,
    val cashoutType: CashoutType = CashoutType.CASHOUT
)
