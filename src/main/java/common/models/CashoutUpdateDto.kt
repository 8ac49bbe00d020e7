/*
 * Describes one cash-out update for a bet, with zero or empty defaults. With no @SerializedName,
 * JSON keys must match the property names.
 */
package common.models

data class CashoutUpdateDto(
    val betId: Long = 0L,
    val cashoutAmount: Double? = 0.0,
    val originalCashoutAmount: Double? = 0.0,
    val status: Int? = 0,
    val cashoutErrors: List<CashoutError>? = emptyList(),
    val cashoutOfferType: Int? = 0,
    val customerId: Int = 0,
    val op: Int? = 0,
    val correlationId: String? = "",
    val timestamp: Long? = 0L
)
