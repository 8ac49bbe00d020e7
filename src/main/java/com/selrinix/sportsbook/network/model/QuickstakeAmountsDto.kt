/*
 * Holds three quick-stake amounts read from the JSON keys a1 to a3; each getter reports a missing
 * amount as 0.0.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class QuickstakeAmountsDto(
    @SerializedName("a1") private val _amount1: Double? = null,
    @SerializedName("a2") private val _amount2: Double? = null,
    @SerializedName("a3") private val _amount3: Double? = null,
) {
    val amount1: Double get() = _amount1 ?: 0.0
    val amount2: Double get() = _amount2 ?: 0.0
    val amount3: Double get() = _amount3 ?: 0.0
}
