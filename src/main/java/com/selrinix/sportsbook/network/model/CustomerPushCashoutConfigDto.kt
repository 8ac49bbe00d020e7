/*
 * Holds the cashout push settings mapped from JSON; each getter replaces a null field with its
 * default, so push is off and polling is on unless the payload says otherwise.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class CustomerPushCashoutConfigDto(
    @SerializedName("enabled") private val _enabled: Boolean? = false,
    @SerializedName("pollingEnabled") private val _pollingEnabled: Boolean? = true,
    @SerializedName("pollingFallbackIntervalMilliseconds") private val _pollingFallbackIntervalMilliseconds: Long? = 8_000L,
) {
    val enabled: Boolean get() = _enabled ?: false
    val pollingEnabled: Boolean get() = _pollingEnabled ?: true
    /**
     * A null fallback interval becomes 8_000 ms, matching the constructor default.
     */
    val pollingFallbackIntervalMilliseconds: Long get() = _pollingFallbackIntervalMilliseconds ?: 8_000L
}
