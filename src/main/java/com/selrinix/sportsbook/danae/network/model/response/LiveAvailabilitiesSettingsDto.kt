package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Represents the configuration for live availabilities in the Danae sportsbook.
 *
 * This data transfer object holds the API paths, the retry count and the interval
 * used when fetching the latest availability data and version updates.
 */
data class LiveAvailabilitiesSettingsDto(
    @SerializedName("latestDataApiPath")
    private val _latestDataApiPath: String? = "danae-webapi/api/live/availabilities/latest",
    @SerializedName("versionDataApiPath")
    private val _versionDataApiPath: String? = "danae-webapi/api/live/availabilities/",
    @SerializedName("versionDataApiMaxRetries")
    private val _versionDataApiMaxRetries: Int? = 5,
    @SerializedName("versionDataApiIntervalMillis")
    private val _versionDataApiIntervalMillis: Long? = 500,
    @SerializedName("fallbackPollEnabled")
    private val _fallbackPollEnabled: Boolean? = false,
) {
    // Computed on each access so values that Gson left null fall back to the defaults.
    val latestDataApiPath: String get() = _latestDataApiPath ?: "danae-webapi/api/live/availabilities/latest"
    /**
     * Ends with a slash, so a version is presumably appended to form the request path.
     */
    val versionDataApiPath: String get() = _versionDataApiPath ?: "danae-webapi/api/live/availabilities/"
    /**
     * Exposes the value read from "versionDataApiMaxRetries" under a different name; a null or
     * absent value gives 5.
     */
    val latestInitialDataApiMaxRetries: Int get() = _versionDataApiMaxRetries ?: 5
    /**
     * A null or absent interval gives 500 milliseconds between version requests.
     */
    val versionDataApiIntervalMillis: Long get() = _versionDataApiIntervalMillis ?: 500
    /**
     * Polling stays off unless the payload explicitly sets it to true.
     */
    val fallbackPollEnabled: Boolean get() = _fallbackPollEnabled ?: false
}
