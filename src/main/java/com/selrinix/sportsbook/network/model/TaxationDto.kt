/*
 * Holds a bet's tax figures, which Gson reads from short JSON keys; every amount getter turns a
 * missing value into 0.0, so callers can add or show them without null checks.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class TaxationDto(
    @SerializedName("pgw") private val _potentialGrossWinnings: Double?,
    @SerializedName("pnw") private val _potentialNetWinnings: Double?,
    @SerializedName("txb") private val _taxBack: Double?,
    @SerializedName("ttx") private val _totalTax: Double?,
    @SerializedName("txtp") private val _taxToPay: Double?,
    @SerializedName("tabId") private val _tabId: Int? = null
) {
    val potentialGrossWinnings: Double get() = _potentialGrossWinnings ?: 0.0
    val potentialNetWinnings: Double get() = _potentialNetWinnings ?: 0.0
    val taxBack: Double get() = _taxBack ?: 0.0
    val totalTax: Double get() = _totalTax ?: 0.0
    val taxToPay: Double get() = _taxToPay ?: 0.0
    /**
     * Unlike the amounts, a missing tabId falls back to 1, not 0.
     */
    val tabId: Int get() = _tabId ?: 1
}
