/*
 * Converts a cashout status response into the app model. The raw status code is looked up in
 * CashoutStatusType.valueMap, the type goes through CashoutType.fromType, and each error entry
 * becomes a CashoutError.
 */
package gr.valdelor.sportsbook.myBets.models

import gr.valdelor.sportsbook.models.CashoutStatusDto

data class CashoutStatus(
    val status: CashoutStatusType? = null,
    val cashoutAmount: Double? = null,
    val cashoutId: String? = null,
    val errors: List<CashoutError>? = null,
    val cashoutWarning: String? = null,
    val cashoutType: CashoutType = CashoutType.CASHOUT,
) {
    companion object {
        /**
         * A missing requested amount becomes 0.0 and a missing selection id becomes an empty
         * string, because CashoutError needs non-null values. A null error list stays null instead
         * of becoming empty.
         */
        fun fromDto(cashoutStatus: CashoutStatusDto): CashoutStatus {
            return CashoutStatus(
                status = CashoutStatusType.valueMap[cashoutStatus.cashoutStatus],
                cashoutAmount = cashoutStatus.cashoutAmount,
                cashoutId = cashoutStatus.cashoutId,
                errors = cashoutStatus.errors?.map {
                    CashoutError(
                        minimumCashoutAmount = it.minimumCashoutAmount,
                        cashoutAmount = it.requestedCashoutAmount ?: 0.0,
                        selectionId = it.selectionId ?: "",
                        errorCode = it.errorCode,
                        errorDescription = it.errorDescription
                    )
                },
                cashoutWarning = cashoutStatus.cashoutWarning,
                cashoutType = CashoutType.fromType(cashoutStatus.cashoutType)
            )
        }
    }
}
