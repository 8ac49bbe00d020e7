/*
 * Holds the betslip push settings mapped from JSON; its getters turn a null field into a fixed
 * default, so push stays off unless set.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class CustomerPushBetslipConfigDto(
    @SerializedName("enabled") private val _enabled: Boolean? = false,
    @SerializedName("pollingIntervalMilliseconds") private val _pollingIntervalMilliseconds: Long? = 60_000L,
) {
    val enabled: Boolean get() = _enabled ?: false
    /**
     * A null interval falls back to 60_000 ms, the same value as the constructor default.
     */
    val pollingIntervalMilliseconds: Long get() = _pollingIntervalMilliseconds ?: 60_000L
}
