/*
 * Holds the live-event layout configuration that Gson reads from JSON, mapping each serialized
 * name to a nullable field. Most fields are maps from an Int key to lists of Int values or to
 * nested layout objects, so callers look up per-key settings and must handle null.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor. Fields absent from the
 * JSON keep their defaults: the first two maps start empty, streamOverlaySettings holds a default
 * instance, and the rest stay null. An explicit JSON null still overrides a non-null default.
 */
data class DanaeLiveEventLayoutDto(
    @SerializedName("marketGroupingLayoutPerSport")
    val marketGroupingLayoutPerSport: Map<Int, DanaeMarketGroupingLayoutPerSportDto>? = emptyMap(),
    @SerializedName("streamOverlaySettings")
    val streamOverlaySettings: DanaeStreamOverlaySettingsDto? = DanaeStreamOverlaySettingsDto(),
    @SerializedName("betPromptsMarketTypesPerSport")
    val betPromptsMarketTypesPerSport: Map<Int, List<Int>>? = emptyMap(),
    @SerializedName("marketsTableLayoutRules")
    val marketsTableLayoutRules: DanaeMarketRulesContainerDto? = null,
    @SerializedName("enhancedOddsMarketType")
    val enhancedOddsMarketType: Map<Int, List<Int>>? = null,
    @SerializedName("superEnhancedOddsMarketType")
    val superEnhancedOddsMarketType: Map<Int, List<Int>>? = null,
    @SerializedName("statisticsLayout")
    val statisticsLayout: DanaeStatisticsContainerDto? = null,
    @SerializedName("excludedMarketsPerSport")
    val excludedMarketsPerSport: Map<Int, List<Int>>? = null,
    @SerializedName("extraTimeMarketTypesPerSport")
    val extraTimeMarketTypesPerSport: Map<Int, List<Int>>? = null,
    @SerializedName("marketsLineupsRules")
    val marketsLineupsRules: DanaeMarketsLineUpsRulesDto? = null,
    @SerializedName("playerStatisticsMappings")
    val playerStatisticsMappings: DanaePlayerStatisticsMappingsDto? = null,
    @SerializedName("liveEventBetPromptsMarketTypesV2")
    val liveEventBetPromptsMarketTypesV2: DanaeLiveEventBetPromptsMarketTypesV2Dto? = null,
    @SerializedName("scoreEndingMarketTypesPerSport")
    val scoreEndingMarketTypesPerSport: Map<Int, List<Int>>? = null
)
