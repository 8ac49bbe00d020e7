/*
 * Holds the player-tab configuration that PreEventResponseDto exposes as playersTabFilters; Gson
 * fills each nested model from its own JSON key and leaves absent ones null.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.LineupsPlayerSetsDto

/**
 * Two properties have Kotlin names that differ from their JSON keys: marketRules reads
 * marketsTableLayoutRules and marketsOrderingPerSport reads marketsOrdering.
 */
data class PlayerTabFiltersDto(
    @SerializedName("toggleTabs") val toggleTabs: List<SubTabFilterDto2>? = null,
    @SerializedName("roster") val roster: RosterDto? = null,
    @SerializedName("statisticsLayout") val statisticsLayout: StatisticsContainerDto? = null,
    @SerializedName("statistics") val statistics: EventStatisticsDto? = null,
    @SerializedName("marketsTableLayoutRules") val marketRules: MarketRulesDto? = null,
    @SerializedName("marketsOrdering") val marketsOrderingPerSport: Map<String, Long>? = null,
    @SerializedName("playerStatisticsMappings") val playerStatisticsMappings: PlayerStatisticsMappingsDto2? = null,
    @SerializedName("lineupsPlayerSets") val lineupsPlayerSets: LineupsPlayerSetsDto? = null
)
