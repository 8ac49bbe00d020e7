package gr.valdelor.sportsbook.models.options

import com.google.gson.annotations.SerializedName

/**
 * Cashout request body; amounts are sent as strings, not numbers, and cashoutType is required.
 */
data class CashoutOptions(
    @SerializedName("betId")
    val betId: String?,

    @SerializedName("amount")
    val amount: String?,

    @SerializedName("originalAmount")
    val originalAmount: String?,

    @SerializedName("hash")
    val hash: String?,

    @SerializedName("cashoutType")
    val cashoutType: Int
) {
    // Only the cashout type is shown; the other values are left out of the text form
    override fun toString(): String = "CashoutOptions(cashoutType=$cashoutType)"
}
