/*
 * Holds the live overview settings read from JSON through Gson: the hub method names for joining,
 * leaving and resetting a group, the relative web API paths, and the retry, resync, throttle and
 * fallback poll numbers. Each setting is stored in a nullable private field annotated with its
 * JSON key. A public non-null getter reads that field and falls back to a private constant in the
 * companion object. Callers should read only the getters, which always return a usable value.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each constructor default covers a key that is absent when the object is built through Kotlin
 * defaults. An explicit JSON null still leaves a field null, and the getters cover that case. The
 * generated equals, hashCode and copy use the private nullable fields, so an instance holding null
 * and one holding the default compare unequal even though every getter returns the same values.
 */
data class LiveOverviewConfigurationDto(
    @SerializedName("hubJoinInvokeMethod")
    private val _hubJoinInvokeMethod: String? =
        LIVE_OVERVIEW_DEFAULT_HUB_JOIN_INVOKE_METHOD,

    @SerializedName("hubLeaveInvokeMethod")
    private val _hubLeaveInvokeMethod: String? =
        LIVE_OVERVIEW_DEFAULT_HUB_LEAVE_INVOKE_METHOD,

    @SerializedName("hubResetInvokeMethod")
    private val _hubResetInvokeMethod: String? =
        LIVE_OVERVIEW_DEFAULT_HUB_RESET_INVOKE_METHOD,

    @SerializedName("hubJoinInvokeMethodWithOptions")
    private val _hubJoinInvokeMethodWithOptions: String? =
        LIVE_OVERVIEW_DEFAULT_HUB_JOIN_INVOKE_METHOD_WITH_OPTIONS,

    @SerializedName("hubLeaveInvokeMethodWithOptions")
    private val _hubLeaveInvokeMethodWithOptions: String? =
        LIVE_OVERVIEW_DEFAULT_HUB_LEAVE_INVOKE_METHOD_WITH_OPTIONS,

    @SerializedName("includeVirtuals")
    private val _includeVirtuals: Boolean? =
        LIVE_OVERVIEW_DEFAULT_INCLUDE_VIRTUALS,

    @SerializedName("initialDataApiPath")
    private val _initialDataApiPath: String? =
        LIVE_OVERVIEW_DEFAULT_DATA_API_PATH,

    @SerializedName("layoutLiveApiPath")
    private val _layoutLiveApiPath: String? =
        LIVE_OVERVIEW_DEFAULT_LAYOUT_LIVE_API_PATH,

    @SerializedName("eventSyncApiPath")
    private val _eventSyncApiPath: String? =
        LIVE_OVERVIEW_DEFAULT_EVENT_SYNC_API_PATH,

    @SerializedName("latestOverviewApiPath")
    private val _latestOverviewApiPath: String? =
        LIVE_OVERVIEW_DEFAULT_LATEST_OVERVIEW_API_PATH,

    @SerializedName("latestInitialDataApiMaxRetries")
    private val _latestInitialDataApiMaxRetries: Int? =
        LIVE_OVERVIEW_DEFAULT_LATEST_INITIAL_DATA_API_MAX_RETRIES,

    @SerializedName("latestInitialDataApiIntervalMillis")
    private val _latestInitialDataApiIntervalMillis: Long? =
        LIVE_OVERVIEW_DEFAULT_LATEST_INITIAL_DATA_API_INTERVAL_MILLIS,

    @SerializedName("resyncIntervalMillis")
    private val _resyncIntervalMillis: Long? =
        LIVE_OVERVIEW_DEFAULT_RESYNC_INTERVAL_MILLIS,

    @SerializedName("maxAllowedNumberOfUnsyncedEvents")
    private val _maxAllowedNumberOfUnsyncedEvents: Long? =
        LIVE_OVERVIEW_DEFAULT_MAX_ALLOWED_NUMBER_OF_UNSYNCED_EVENTS,

    @SerializedName("throttleMaxNoOfMessages")
    private val _throttleMaxNoOfMessages: Long? =
        LIVE_OVERVIEW_DEFAULT_THROTTLE_MAX_NO_OF_MESSAGES,

    @SerializedName("throttleMaxMilliSeconds")
    private val _throttleMaxMilliSeconds: Long? =
        LIVE_OVERVIEW_DEFAULT_THROTTLE_MAX_MILLI_SECONDS,

    @SerializedName("fallbackPollEnabled")
    private val _fallbackPollEnabled: Boolean? =
        LIVE_OVERVIEW_DEFAULT_FALLBACK_POLL_ENABLED,

    @SerializedName("fallbackPollIntervalMillis")
    private val _fallbackPollIntervalMillis: Long? =
        LIVE_OVERVIEW_DEFAULT_FALLBACK_POLL_INTERVAL_MILLIS,
) {
    // Every getter follows the same pattern: it returns the stored value when one is present and
    // the matching constant otherwise. For example, a null join method yields
    // "joinLiveOverviewGroup".
    val hubJoinInvokeMethod: String
        get() = _hubJoinInvokeMethod ?: LIVE_OVERVIEW_DEFAULT_HUB_JOIN_INVOKE_METHOD

    val hubLeaveInvokeMethod: String
        get() = _hubLeaveInvokeMethod ?: LIVE_OVERVIEW_DEFAULT_HUB_LEAVE_INVOKE_METHOD

    val hubResetInvokeMethod: String
        get() = _hubResetInvokeMethod ?: LIVE_OVERVIEW_DEFAULT_HUB_RESET_INVOKE_METHOD

    // The two with-options defaults are the plain join and leave names with "WithOptions"
    // appended, so the plain and option variants can each be overridden separately.
    val hubJoinInvokeMethodWithOptions: String
        get() = _hubJoinInvokeMethodWithOptions
            ?: LIVE_OVERVIEW_DEFAULT_HUB_JOIN_INVOKE_METHOD_WITH_OPTIONS

    val hubLeaveInvokeMethodWithOptions: String
        get() = _hubLeaveInvokeMethodWithOptions
            ?: LIVE_OVERVIEW_DEFAULT_HUB_LEAVE_INVOKE_METHOD_WITH_OPTIONS

    // A missing or null value resolves to false, so virtual events are left out unless the JSON
    // turns them on.
    val includeVirtuals: Boolean
        get() = _includeVirtuals ?: LIVE_OVERVIEW_DEFAULT_INCLUDE_VIRTUALS

    // All four path defaults are relative strings with no leading slash and no host, all under
    // "danae-webapi/api/".
    val initialDataApiPath: String
        get() = _initialDataApiPath ?: LIVE_OVERVIEW_DEFAULT_DATA_API_PATH

    val layoutLiveApiPath: String
        get() = _layoutLiveApiPath ?: LIVE_OVERVIEW_DEFAULT_LAYOUT_LIVE_API_PATH

    val eventSyncApiPath: String
        get() = _eventSyncApiPath ?: LIVE_OVERVIEW_DEFAULT_EVENT_SYNC_API_PATH

    val latestOverviewApiPath: String
        get() = _latestOverviewApiPath ?: LIVE_OVERVIEW_DEFAULT_LATEST_OVERVIEW_API_PATH

    // This is the only count stored as Int; the other counts and intervals are Long. A null value
    // resolves to 5 retries, and the matching interval resolves to 500 ms.
    val latestInitialDataApiMaxRetries: Int
        get() = _latestInitialDataApiMaxRetries
            ?: LIVE_OVERVIEW_DEFAULT_LATEST_INITIAL_DATA_API_MAX_RETRIES

    val latestInitialDataApiIntervalMillis: Long
        get() = _latestInitialDataApiIntervalMillis
            ?: LIVE_OVERVIEW_DEFAULT_LATEST_INITIAL_DATA_API_INTERVAL_MILLIS

    // With "resyncIntervalMillis": null in the JSON, this resolves to 1000L.
    val resyncIntervalMillis: Long
        get() = _resyncIntervalMillis ?: LIVE_OVERVIEW_DEFAULT_RESYNC_INTERVAL_MILLIS

    // A null value resolves to 10L.
    val maxAllowedNumberOfUnsyncedEvents: Long
        get() = _maxAllowedNumberOfUnsyncedEvents
            ?: LIVE_OVERVIEW_DEFAULT_MAX_ALLOWED_NUMBER_OF_UNSYNCED_EVENTS

    // Throttling is set by this pair of values: by default, 100 messages and 1000 ms.
    val throttleMaxNoOfMessages: Long
        get() = _throttleMaxNoOfMessages ?: LIVE_OVERVIEW_DEFAULT_THROTTLE_MAX_NO_OF_MESSAGES

    val throttleMaxMilliSeconds: Long
        get() = _throttleMaxMilliSeconds ?: LIVE_OVERVIEW_DEFAULT_THROTTLE_MAX_MILLI_SECONDS

    // This flag and the interval below are resolved separately. The interval still returns 6000L
    // when polling is turned off.
    val fallbackPollEnabled: Boolean
        get() = _fallbackPollEnabled ?: LIVE_OVERVIEW_DEFAULT_FALLBACK_POLL_ENABLED

    val fallbackPollIntervalMillis: Long
        get() = _fallbackPollIntervalMillis
            ?: LIVE_OVERVIEW_DEFAULT_FALLBACK_POLL_INTERVAL_MILLIS

    // These constants are the single source of defaults for both the constructor parameters and
    // the getters. Changing one value here changes both paths together. They are private, so other
    // code cannot read the defaults directly.
    companion object {
        private const val LIVE_OVERVIEW_DEFAULT_INCLUDE_VIRTUALS = false
        private const val LIVE_OVERVIEW_DEFAULT_DATA_API_PATH = "danae-webapi/api/live/overview"
        private const val LIVE_OVERVIEW_DEFAULT_LAYOUT_LIVE_API_PATH = "danae-webapi/api/layout/live"
        private const val LIVE_OVERVIEW_DEFAULT_EVENT_SYNC_API_PATH =
            "danae-webapi/api/live/overview/sync"
        private const val LIVE_OVERVIEW_DEFAULT_LATEST_OVERVIEW_API_PATH =
            "danae-webapi/api/live/overview/latest"
        private const val LIVE_OVERVIEW_DEFAULT_LATEST_INITIAL_DATA_API_MAX_RETRIES = 5
        private const val LIVE_OVERVIEW_DEFAULT_LATEST_INITIAL_DATA_API_INTERVAL_MILLIS = 500L
        private const val LIVE_OVERVIEW_DEFAULT_RESYNC_INTERVAL_MILLIS = 1000L
        private const val LIVE_OVERVIEW_DEFAULT_MAX_ALLOWED_NUMBER_OF_UNSYNCED_EVENTS = 10L
        private const val LIVE_OVERVIEW_DEFAULT_HUB_JOIN_INVOKE_METHOD = "joinLiveOverviewGroup"
        private const val LIVE_OVERVIEW_DEFAULT_HUB_LEAVE_INVOKE_METHOD = "leaveLiveOverviewGroup"
        private const val LIVE_OVERVIEW_DEFAULT_HUB_RESET_INVOKE_METHOD = "resetLiveOverviewGroup"
        /**
         * These two long names are kept on their own lines with blank lines between them, and they
         * hold the same values as the with-options getters above.
         */
        private const val LIVE_OVERVIEW_DEFAULT_HUB_JOIN_INVOKE_METHOD_WITH_OPTIONS = "joinLiveOverviewGroupWithOptions"

        private const val LIVE_OVERVIEW_DEFAULT_HUB_LEAVE_INVOKE_METHOD_WITH_OPTIONS = "leaveLiveOverviewGroupWithOptions"

        private const val LIVE_OVERVIEW_DEFAULT_THROTTLE_MAX_NO_OF_MESSAGES = 100L
        private const val LIVE_OVERVIEW_DEFAULT_THROTTLE_MAX_MILLI_SECONDS = 1000L

        private const val LIVE_OVERVIEW_DEFAULT_FALLBACK_POLL_ENABLED = false
        private const val LIVE_OVERVIEW_DEFAULT_FALLBACK_POLL_INTERVAL_MILLIS = 6000L
    }
}
