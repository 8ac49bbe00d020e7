/*
 * Carries a market row as parsed by Gson, with every field nullable and defaulting to null, so
 * absent or null keys stay null; unlike MarketRow there is no fallback to empty values.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.MarketStatDto

data class MarketRowDto(@SerializedName("title") val title: String? = null,
                        @SerializedName("subtitle") val subtitle: String? = null,
                        @SerializedName("flag") val flag: String? = null,
                        @SerializedName("rank") val rank: String? = null,
                        @SerializedName("selections") val selections: ArrayList<SelectionDto>? = null,
                        @SerializedName("stats") val stats: ArrayList<MarketStatDto>? = null,
                        @SerializedName("ti") private val _teamId: String? = null,
                        @SerializedName("pi") private val _playerId: String? = null) {
    /**
     * Exposes the short "ti" and "pi" keys read-only under longer names, passing null through
     * unchanged.
     */
    val teamId: String?
        get() {
            return _teamId
        }

    val playerId: String?
        get() {
            return _playerId
        }
}
