/*
 * Holds one event's header as an immutable value: identity, league and region, start time, feature
 * flags, participants, promotions, statistics and sub-tab filters.
 */
package com.selrinix.sportsbook.preevent.model

/**
 * No field has a default, so every constructor call must pass all of them. Nullable fields such as
 * venue or promo may be absent, while lists are non-null but may be empty. Generated equality
 * compares every field, including nested lists.
 */
data class PreEventHeader(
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
    val participants: List<PreEventParticipant>,
    val promo: PreEventPromo?,
    val promoMarkets: List<PreEventPromotionMarket>,
    val stats: List<PreEventConfigStats>,
    val statistics: List<PreEventLiveStatistic>,
    val lineupsPlayerSets: LineupsPlayerSets?,
    val offers: PreEventMelveNo?,
    val subTabFilters: List<PreEventSubTabFilterSection>,
    val visualizations: PreEventVisualizations?

)
