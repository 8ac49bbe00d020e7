package com.selrinix.sportsbook.danae.model

/**
 * Live events feature configuration and data configuration to receive live event changes and live data.
 *
 * @param _danaeStatus Flag indicating if Danae is up and running.
 * @param _supportedSportIds List of supported sport ids.
 * @param _whitelistedLeagueIds Whitelisted league ids by supported sport id.
 * @param _hubJoinInvokeMethod Method to connect to the live event updates hub.
 * @param _hubLeaveInvokeMethod Method to disconnect from the live event updates hub.
 * @param _initialDataApiPath API path to sync the list of live events on init.
 * @param _latestEventApiPath API path to synchronize selected live events.
 * @param _latestInitialDataApiMaxRetries Max retries of the latest data API on synchronization.
 * @param _latestInitialDataApiIntervalMillis Time interval to retry the initial data API.
 * @param _resyncIntervalMillis Interval in millis for resynchronization.
 * @param _fallbackPollEnabled Feature flag to enable or disable the fallback poll.
 * @param _fallbackPollIntervalMillis Interval in millis by which to call the latest data API when the fallback poll is taking over.
 * @param _language Language to fetch live data API.
 * @param _operator Operator to fetch live data API.
 * @param _useCompression Flag to indicate if compression will be used.
 * @param _lineupsMarketEnabled Feature flag to enable or disable the lineups market live data.
 */
data class LiveEventConfig(
    val _danaeStatus: Boolean = false,
    val _supportedSportIds: List<String> = emptyList<String>(),
    val _whitelistedLeagueIds: Map<String, List<String>> = emptyMap<String, List<String>>(),
    val _hubJoinInvokeMethod: String? = "joinLiveEventGroup",
    val _hubLeaveInvokeMethod: String? = "leaveLiveEventGroup",
    val _initialDataApiPath: String? = "danae-webapi/api/live/events/",
    val _latestEventApiPath: String = "danae-webapi/api/live/events/{eventId}/latest?includeEvent=true&includeIncidents=true&includeMarkets=true",
    val _latestInitialDataApiMaxRetries: Int? = 5,
    val _latestInitialDataApiIntervalMillis: Long? = 500L,
    val _resyncIntervalMillis: Long? = 1000L,
    val _fallbackPollEnabled: Boolean = false,
    val _fallbackPollIntervalMillis: Long? = 6000L,
    val _language: Int? = 1,
    val _operator: Int? = 6,
    val _useCompression: Boolean? = true,
    val _lineupsMarketEnabled: Boolean? = false
)
