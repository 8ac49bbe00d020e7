package com.selrinix.sportsbook.danae.model

/**
 * Data configuration for Danae's live availabilities.
 *
 * @param danaeStatus Flag indicating if Danae is up and running.
 * @param latestDataApiPath Base API path to fetch latest data for live view.
 * @param versionDataApiPath Base API path to fetch incremental data from the last known version for live view.
 * @param latestInitialDataApiMaxRetries Max retries of the latest data API on synchronization.
 * @param versionDataApiIntervalMillis Time interval to call the incremental data API.
 * @param fallbackPollEnabled Feature flag to enable or disable the fallback poll.
 * @param language Language to fetch live data API.
 * @param operator Operator to fetch live data API.
 * @param useCompression Flag to indicate if compression will be used.
 */
data class LiveAvailabilitiesConfig(
    val danaeStatus: Boolean = false,
    val latestDataApiPath: String = "danae-webapi/api/live/availabilities/latest",
    val versionDataApiPath: String = "danae-webapi/api/live/availabilities/",
    val latestInitialDataApiMaxRetries: Int = 5,
    val versionDataApiIntervalMillis: Long = 500L,
    val fallbackPollEnabled: Boolean = false,
    val language: Int = 1,
    val operator: Int = 4,
    val useCompression: Boolean = true,
)
