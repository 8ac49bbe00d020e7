/*
 * Holds the layout settings for a live event as read from JSON by Gson, with each property bound
 * to its key through SerializedName. Most entries map an integer key to a list of integers, and
 * the rest nest their own containers. Nothing here validates values, so callers must treat every
 * property as possibly null.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.eventFilters.PlayerStatisticsMappingsDto

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use:
 * absent keys keep these defaults, but an explicit JSON null still gives null.
 */
data class LiveEventLayout(
    @SerializedName("marketGroupingLayoutPerSport")
    val marketGroupingLayoutPerSport: Map<Int, MarketGroupingLayoutPerSport>? = emptyMap(),

    @SerializedName("streamOverlaySettings")
    val streamOverlaySettings: StreamOverlaySettings? = StreamOverlaySettings(),

    @SerializedName("betPromptsMarketTypesPerSport")
    val betPromptsMarketTypesPerSport: Map<Int, List<Int>>? = emptyMap(),

    @SerializedName("marketsTableLayoutRules")
    val marketsTableLayoutRules: MarketRulesContainer? = null,

    @SerializedName("enhancedOddsMarketType")
    val enhancedOddsMarketType: Map<Int, List<Int>>? = null,

    @SerializedName("superEnhancedOddsMarketType")
    val superEnhancedOddsMarketType: Map<Int, List<Int>>? = null,

    @SerializedName("statisticsLayout")
    val statisticsLayout: StatisticsContainer? = null,

    @SerializedName("excludedMarketsPerSport")
    val excludedMarketsPerSport: Map<Int, List<Int>>? = null,

    @SerializedName("extraTimeMarketTypesPerSport")
    val extraTimeMarketTypesPerSport: Map<Int, List<Int>>? = null,

    @SerializedName("marketsLineupsRules")
    val marketsLineupsRules: MarketsLineUpsRules? = null,

    @SerializedName("playerStatisticsMappings")
    val playerStatisticsMappings: PlayerStatisticsMappingsDto? = null,

    @SerializedName("liveEventBetPromptsMarketTypesV2")
    val liveEventBetPromptsMarketTypesV2: LiveEventBetPromptsMarketTypesV2? = null,

    @SerializedName("scoreEndingMarketTypesPerSport")
    val scoreEndingMarketTypesPerSport: Map<Int, List<Int>>? = null
)
