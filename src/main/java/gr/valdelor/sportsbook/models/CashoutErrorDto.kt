/*
 * Gson model of a cashout error, mapping short JSON keys to an error code, selection id,
 * description and the minimum and requested cashout amounts.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class CashoutErrorDto(
        @SerializedName("i")
        val errorStringCode: String? = null,
        @SerializedName("ic")
        private val _errorCode: Int? = null,
        @SerializedName("sid")
        val selectionId: String? = null,
        @SerializedName("d")
        private val description: String? = null,
        @SerializedName("ma")
        val minimumCashoutAmount: Double? = null,
        @SerializedName("amo")
        val requestedCashoutAmount: Double? = null,
) {
    /**
     * A missing error code reads as 0.
     */
    val errorCode: Int
        get() = _errorCode ?: 0

    /**
     * A missing description falls back to "".
     */
    val errorDescription: String
        get() = description ?: ""
}
