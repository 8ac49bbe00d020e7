/*
 * Holds stake limits from JSON; minAmount and maxAmount each return 0F when their value is null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class BetslipLimitsDto(
    @SerializedName("min") private val _min: Float? = null,
    @SerializedName("max") private val _max: Float? = null,
) {
    val minAmount: Float
        get() = _min ?: 0F

    val maxAmount: Float
        get() = _max ?: 0F
}
