/*
 * Gathers the data for an event header into one value: identifiers, start time, feature flags,
 * optional text, nested UI models and several loosely typed lists.
 */
package com.selrinix.sportsbook.preevent.presentation.model

/**
 * The ArrayList<Any> fields leave element types unchecked, so readers must cast their contents.
 * Because those lists are mutable, changing them after construction also changes the results of
 * this data class's generated equals and hashCode.
 */
data class PreEventHeaderUiModel(
    val eventId: String,
    val eventName: String,
    val sportId: String,
    val leagueId: String,
    val leagueDescription: String,
    val leagueName: String,
    val regionId: String,
    val regionName: String,
    val startTime: Long,
    val isOutrightEvent: Boolean,
    val isReversed: Boolean,
    val isStreamAvailable: Boolean,
    val willGoLive: Boolean,
    val supportsOvertime: Boolean,
    val hasMatchCombo: Boolean,
    val showLastGamesStats: Boolean,
    val matchComboAllowedMarketTypes: List<Int>,
    val venue: String?,
    val eventNotes: String?,
    val tvChannel: String?,
    val exclusiveStreamNote: String?,
    val betRadarId: Long,
    val hasOptaStats: Boolean,
    val showNotificationBellPulse: Boolean,
    val participants: ArrayList<Any>,
    val promo: PromoUiModel?,
    val promoMarkets: ArrayList<Any>,
    val stats: ArrayList<Any>,
    val statistics: ArrayList<Any>,
    val lineupsPlayerSets: LineupsPlayerSetsUiModel?,
    val offers: OffersUiModel?,
    val subTabFilters: ArrayList<Any>,
    val visualizations: VisualizationsUiModel?,
)
