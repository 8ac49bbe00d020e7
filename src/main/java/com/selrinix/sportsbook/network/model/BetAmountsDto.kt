/*
 * Carries three bet amounts and an auto flag that Gson parses into nullable private fields, while
 * the public getters turn a missing amount into 0.0 and a missing flag into false.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class BetAmountsDto(
    @SerializedName("a1")
    private val _amount1: Double? = null,
    @SerializedName("a2")
    private val _amount2: Double? = null,
    @SerializedName("a3")
    private val _amount3: Double? = null,
    @SerializedName("au")
    private val _autoAmount: Boolean? = null
) {
    val amount1: Double get() = _amount1 ?: 0.0
    val amount2: Double get() = _amount2 ?: 0.0
    val amount3: Double get() = _amount3 ?: 0.0
    val autoAmount: Boolean get() = _autoAmount ?: false
}
