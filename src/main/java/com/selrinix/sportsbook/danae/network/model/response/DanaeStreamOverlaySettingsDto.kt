/*
 * Overlay settings read by Gson into nullable private fields, with public getters that replace
 * null with defaults.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeStreamOverlaySettingsDto(
    @SerializedName("displayedMarketsLimit") private val _displayedMarketsLimit: Int? = null,
    @SerializedName("availableMarketsPerSport") private val _availableMarketsPerSport: Map<Int, List<Int>>? = emptyMap(),
) {
    companion object {
        private const val DEFAULT_MARKET_LIMIT = 5
    }

    /**
     * A missing or null limit reads as 5.
     */
    val displayedMarketsLimit: Int
        get() = _displayedMarketsLimit ?: DEFAULT_MARKET_LIMIT
    /**
     * An explicit JSON null can still reach the field, so null reads as an empty map.
     */
    val availableMarketsPerSport: Map<Int, List<Int>>
        get() = _availableMarketsPerSport ?: emptyMap()
}
