/*
 * Gson-mapped holder for per-product balance records and a transfer-block flag, giving null-safe
 * defaults.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class BalanceSeamlessBonusArrayDto(
    @SerializedName("b")
    private val balanceItems: List<BalanceSeamlesBonusDto>? = null,

    @SerializedName("uft")
    private val userBlockedForTransfers: Boolean? = null // User blocked for inter-account transfers
) {
    /**
     * A missing list reads as empty.
     */
    val balances: List<BalanceSeamlesBonusDto>
        get() = balanceItems ?: emptyList()

    /**
     * A missing flag reads as false.
     */
    val isUserBlockedforInterAccountTransfers: Boolean
        get() = userBlockedForTransfers?: false
}
