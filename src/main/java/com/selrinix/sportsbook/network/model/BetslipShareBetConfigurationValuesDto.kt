/*
 * Reads share-bet flags from JSON and implements ShareBetConfiguration by overriding
 * shareUrlEnabled and screenshotEnabled with non-null getters.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class BetslipShareBetConfigurationValuesDto(
    @SerializedName("enabled") private val _enabled: Boolean? = false,
    @SerializedName("shareUrlEnabled") private val _shareUrlEnabled: Boolean? = false,
    @SerializedName("screenshotEnabled") private val _screenshotEnabled: Boolean? = false
) : ShareBetConfiguration {

    /**
     * Each of the three getters reads a null flag as false, so any flag left null is treated as
     * off.
     */
    val enabled: Boolean
        get() = _enabled ?: false

    override val shareUrlEnabled: Boolean
        get() = _shareUrlEnabled ?: false

    override val screenshotEnabled: Boolean
        get() = _screenshotEnabled ?: false
}
