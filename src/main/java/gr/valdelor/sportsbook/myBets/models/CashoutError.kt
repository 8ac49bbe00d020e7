/*
 * Holds one cashout failure for a selection, with its amounts, code and description.
 */
package gr.valdelor.sportsbook.myBets.models

data class CashoutError(
    val minimumCashoutAmount: Double?,
    val cashoutAmount: Double,
    val selectionId: String,
    val errorCode: Int,
    val errorDescription: String
)
