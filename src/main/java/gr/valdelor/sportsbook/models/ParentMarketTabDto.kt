/*
 * Describes one market tab as read by Gson, mapping short JSON keys such as d, c, i and t onto
 * named properties through SerializedName. Because every constructor parameter has a default,
 * Kotlin also emits a no-argument constructor, so fields absent from the JSON keep these defaults.
 * The raw tab list stays private and is reached only through markets.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.HotTabComponentDto
import com.selrinix.sportsbook.network.model.PhaseMarketDto
import gr.valdelor.sportsbook.models.sportsstats.playerStats.PlayerStatsMarketDto

data class ParentMarketTabDto(
    @SerializedName("d")
    val tabName: String? = null,
    @SerializedName("c")
    val currentTab: Boolean = false,
    @SerializedName("i")
    val id: String? = null,
    @SerializedName("tabs")
    private val tabs: List<MarketTabDto>? = null,
    @SerializedName("t")
    val type: String? = null,
    @SerializedName("renderAsPromos")
    val renderAsPromos: Boolean = false,
    @SerializedName("renderAsBlog")
    val renderAsBlog: Boolean = false,
    @SerializedName("renderAsTeams")
    val renderAsTeams: Boolean = false,
    @SerializedName("pathUrl")
    val pathUrl: String? = null,
    @SerializedName("phases")
    val phases: List<PhaseMarketDto>? = null,
    @SerializedName("components")
    val components: List<HotTabComponentDto>? = null,
    @SerializedName("playerStatsInfo")
    val playersStats: PlayerStatsMarketDto? = null,
    @SerializedName("betBuilderPlusEnabled")
    val isBetBuilderPlusEnabled: Boolean = false,
    @SerializedName("triggerParentOrigin")
    val triggerParentOrigin: String? = null
) {
    /**
     * Returns an empty list when the tabs key is missing or null, so callers can iterate without a
     * null check.
     */
    val markets: List<MarketTabDto>
        get() = tabs ?: emptyList()
}
