/*
 * Holds the live multi-event configuration read from JSON through Gson's SerializedName keys.
 * Every field is a nullable private backing value with a default, and a public non-null property
 * of the same name falls back to that same default when the value is null. Callers read only the
 * public properties.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The constructor defaults cover absent keys, but an explicit JSON null can still land in a
 * backing field. That is why each public getter repeats its default.
 */
data class LiveMultipleEventConfigurationDto(
    @SerializedName("supportedSportIds")
    private val _supportedSportIds: List<String>? = emptyList(),
    @SerializedName("whiteListLeagues")
    private val _whitelistedLeagueIds: Map<String, List<String>>? = emptyMap(),
    @SerializedName("hubJoinInvokeMethod")
    private val _hubJoinInvokeMethod: String? = "joinLiveEventGroup",
    @SerializedName("hubLeaveInvokeMethod")
    private val _hubLeaveInvokeMethod: String? = "leaveLiveEventGroup",
    @SerializedName("hubResetInvokeMethod")
    private val _hubResetInvokeMethod: String? = "resetLiveOverviewGroup",
    @SerializedName("initialDataApiPath")
    private val _initialDataApiPath: String? = "danae-webapi/api/live/events/",
    @SerializedName("latestInitialDataApiMaxRetries")
    private val _latestInitialDataApiMaxRetries: Int? = 5,
    @SerializedName("latestInitialDataApiIntervalMillis")
    private val _latestInitialDataApiIntervalMillis: Long? = 500L,
    @SerializedName("resyncIntervalMillis")
    private val _resyncIntervalMillis: Long? = 1000L,
    @SerializedName("maxAllowedNumberOfUnsyncedEvents")
    private val _maxAllowedNumberOfUnsyncedEvents: Long? = 10L,
    @SerializedName("throttleMaxNoOfMessages")
    private val _throttleMaxNoOfMessages: Long? = 100L,
    @SerializedName("throttleMaxMilliSeconds")
    private val _throttleMaxMilliSeconds: Long? = 1000L,
    @SerializedName("fallbackPollEnabled")
    private val _fallbackPollEnabled: Boolean? = false,
    @SerializedName("fallbackPollIntervalMillis")
    private val _fallbackPollIntervalMillis: Long? = 6000L,
    @SerializedName("lineupsMarketsLayout")
    private val _lineupsMarketsLayout: LineupsMarketsLayoutDto? = LineupsMarketsLayoutDto(),
) {
    // toList hands every caller a new list, so changing it leaves the parsed data untouched; a
    // null value gives an empty list.
    val supportedSportIds: List<String>
        get() = _supportedSportIds.orEmpty().toList()

    // Keys map to lists of league ids. A null map becomes empty, otherwise the parsed map is
    // returned as is.
    val whitelistedLeagueIds: Map<String, List<String>>
        get() = _whitelistedLeagueIds.orEmpty()

    // The hub method names are plain strings, so a wrong configured name passes through here
    // unchecked.
    val hubJoinInvokeMethod: String
        get() = _hubJoinInvokeMethod ?: "joinLiveEventGroup"

    val hubLeaveInvokeMethod: String
        get() = _hubLeaveInvokeMethod ?: "leaveLiveEventGroup"

    val initialDataApiPath: String
        get() = _initialDataApiPath ?: "danae-webapi/api/live/events/"

    // For example, a null max-retries value yields 5 and a null interval yields 500 milliseconds.
    val latestInitialDataApiMaxRetries: Int
        get() = _latestInitialDataApiMaxRetries ?: 5

    val latestInitialDataApiIntervalMillis: Long
        get() = _latestInitialDataApiIntervalMillis ?: 500L

    val resyncIntervalMillis: Long
        get() = _resyncIntervalMillis ?: 1000L

    // Polling stays off unless the configuration sets this to true.
    val fallbackPollEnabled: Boolean
        get() = _fallbackPollEnabled ?: false

    val fallbackPollIntervalMillis: Long
        get() = _fallbackPollIntervalMillis ?: 6000L

    // A null layout is replaced by a new default LineupsMarketsLayoutDto on each read.
    val lineupsMarketsLayout: LineupsMarketsLayoutDto
        get() = _lineupsMarketsLayout ?: LineupsMarketsLayoutDto()
}
