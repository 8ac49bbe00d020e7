/*
 * Holds live event settings: hub join and leave method names, API paths, retry, resync and
 * fallback-poll timings, and language, operator and compression values.
 */
package com.selrinix.sportsbook.danae.model

/**
 * Built with no arguments, it has Danae and fallback polling off and lists no sports or leagues;
 * _latestEventApiPath contains an {eventId} placeholder.
 */
data class LiveMultipleEventConfig(
    val _danaeStatus: Boolean = false,
    val _supportedSportIds: List<String> = emptyList(),
    val _whitelistedLeagueIds: Map<String, List<String>> = emptyMap(),
    val _hubJoinInvokeMethod: String? = "joinLiveEventGroup",
    val _hubLeaveInvokeMethod: String? = "leaveLiveEventGroup",
    val _initialDataApiPath: String? = "danae-webapi/api/live/events/",
    val _latestEventApiPath: String = "danae-webapi/api/live/events/{eventId}/latest?includeEvent=true&includeIncidents=true&includeMarkets=true",
    val _latestInitialDataApiMaxRetries: Int? = 5,
    val _latestInitialDataApiIntervalMillis: Long? = 500,
    val _resyncIntervalMillis: Long? = 6_000,
    val _fallbackPollEnabled: Boolean = false,
    val _fallbackPollIntervalMillis: Long? = 6_000,
    val _language: Int? = 1,
    val _operator: Int? = 6,
    val _useCompression: Boolean? = true,
    val _lineupsMarketEnabled: Boolean? = false
)
