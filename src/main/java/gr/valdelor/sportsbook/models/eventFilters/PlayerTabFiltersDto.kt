/*
 * Holds the player tab configuration parsed from JSON by Gson, with every field nullable and
 * defaulting to null. Callers should read the collections and the statistics layout through the
 * getters, which turn a missing value into an empty list, an empty map or an empty
 * StatisticsContainer.
 */
package gr.valdelor.sportsbook.models.eventFilters

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.LineupsPlayerSetsDto
import gr.valdelor.sportsbook.models.danae.EventStatistics
import gr.valdelor.sportsbook.models.danae.Roster

data class PlayerTabFiltersDto(
    @SerializedName("toggleTabs")
    internal val toggleTabs: List<SubTabFilterDto>? = null,

    @SerializedName("roster")
    val roster: Roster? = null,

    @SerializedName("statisticsLayout")
    internal val statisticsLayout: StatisticsContainer? = null,

    @SerializedName("statistics")
    val statistics: EventStatistics? = null,

    @SerializedName("marketsTableLayoutRules")
    val marketRules: MarketRules? = null,

    @SerializedName("marketsOrdering")
    internal val marketsOrderingPerSport: Map<String, Long>? = null,

    @SerializedName("playerStatisticsMappings")
    val playerStatisticsMappings: PlayerStatisticsMappingsDto? = null,

    @SerializedName("lineupsPlayerSets")
    val lineupsPlayerSets: LineupsPlayerSetsDto? = null
) {
    fun getToggleTabs(): List<SubTabFilterDto> = toggleTabs.orEmpty()

    /**
     * An absent layout becomes a new StatisticsContainer with no mappings, whose own getter then
     * returns an empty map, so callers can look up sports without null checks.
     */
    fun getStatisticsLayout(): StatisticsContainer = statisticsLayout ?: StatisticsContainer()

    fun getMarketsOrderingPerSport(): Map<String, Long> = marketsOrderingPerSport.orEmpty()
}
