/*
 * Holds the details of a failed cashout, built either directly or from a CashoutErrorDto.
 */
package common.models

import gr.valdelor.sportsbook.models.CashoutErrorDto

data class CashoutError(
        val minimumCashoutAmount: Float? = 0f,
        val cashoutAmount: Float? = 0f,
        val selectionId: String? = "",
        val selectionName: String? = "",
        val selectionOdds: Double? = 0.0,
        val eventName: String? = "",
        val errorCode: Int? = 0,
) {
        /**
         * Only the amounts, selectionId and errorCode come from the DTO, so selectionName,
         * selectionOdds and eventName keep their defaults. A null DTO amount stays null rather
         * than taking the 0f default.
         */
        constructor(error: CashoutErrorDto):
                this(
                        minimumCashoutAmount = error.minimumCashoutAmount?.toFloat(),
                        cashoutAmount = error.requestedCashoutAmount?.toFloat(),
                        selectionId = error.selectionId,
                        errorCode = error.errorCode)
}
