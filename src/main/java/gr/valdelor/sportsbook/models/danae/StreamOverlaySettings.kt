/*
 * Wraps overlay settings read by Gson, giving non-null getters that fall back to defaults when a
 * field is absent or null.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

data class StreamOverlaySettings(
    @SerializedName("displayedMarketsLimit")
    private val _displayedMarketsLimit: Int? = null,
    @SerializedName("availableMarketsPerSport")
    private val _availableMarketsPerSport: Map<Int, List<Int>>? = emptyMap()
) {
    /**
     * A JSON null map becomes an empty map here.
     */
    val availableMarketsPerSport: Map<Int, List<Int>>
        get() = _availableMarketsPerSport ?: emptyMap()

    /**
     * A missing limit yields 5.
     */
    val displayedMarketsLimit: Int
        get() = _displayedMarketsLimit ?: DEFAULT_MARKET_LIMIT

    companion object {
        private const val DEFAULT_MARKET_LIMIT = 5
    }
}
