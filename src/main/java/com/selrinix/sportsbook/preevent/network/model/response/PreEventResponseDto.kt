package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

/* ---------------- ROOT ---------------- */
data class PreEventResponseDto(
    @SerializedName("t") val t: List<MarketTabDto2>? = null,
    @SerializedName("e") val e: EventDto2? = null,
    @SerializedName("ofr") val ofr: EventIdOffersDto2? = null,
    @SerializedName("betBuilderTabs") val betBuilderTabs: List<MarketTabDto2>? = null,
    @SerializedName("nonBetBuilderTabs") val nonBetBuilderTabs: List<MarketTabDto2>? = null,
    @SerializedName("marketTutorials") val marketTutorials: Map<Int, TutorialDto>? = null,
    @SerializedName("playersTabFilters") val playersTabFilters: PlayerTabFiltersDto? = null
)
