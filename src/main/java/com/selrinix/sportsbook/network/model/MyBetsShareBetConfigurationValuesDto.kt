/*
 * Holds Gson-parsed share-bet flags exposed through ShareBetConfiguration, where any missing value
 * counts as disabled.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class MyBetsShareBetConfigurationValuesDto(
    @SerializedName("screenshotEnabled")
    private val _screenshotEnabled : Boolean? = false,

    @SerializedName("shareUrlEnabled")
    private val _shareUrlEnabled : Boolean? = false,
) : ShareBetConfiguration {
    /**
     * A JSON null can overwrite the false default, so the getter falls back to false.
     */
    override val screenshotEnabled
        get() = _screenshotEnabled ?: false

    override val shareUrlEnabled
        get() = _shareUrlEnabled ?: false
}
