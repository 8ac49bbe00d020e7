/*
 * Holds geolocation behavior settings that Gson reads from short JSON keys into private nullable
 * fields. Getters swap null for a default, so callers get non-null values except for the two
 * nested configs. Constructor defaults apply only when Kotlin builds the object directly. Gson can
 * skip them and leave fields null, and the getters cover that case.
 */
package common.models.geo

import com.google.gson.annotations.SerializedName

class GeolocationBehaviorConfigDto(
    @SerializedName("e") private val _enabled: Boolean? = null,
    @SerializedName("ehp") private val _enabledHealthCheckPolling: Boolean? = null,
    @SerializedName("mr") private val _maxRetriesPerSession: Int? = 0,
    @SerializedName("hcp") private val _healthCheckPolling: Long? = null,
    @SerializedName("gp") private val _provider: String? = null,
    @SerializedName("rp") private val _recheckPeriod: Int? = null,
    @SerializedName("efl") private val _enableFrontsLogging: Boolean? = false,
    @SerializedName("sre") private val _siteRedirectionEnabled: Boolean? = false,
    @SerializedName("wto") private val _wagerTriggerOnly: Boolean? = false,
    @SerializedName("ebnvci") private val _enableBlockNonValidCustomerId: Boolean? = false,
    @SerializedName("glc") private val _geoLocsConfig: GeoLocsConfig? = null,
    @SerializedName("s") private val _sentinelConfig: SentinelConfigDto? = null,
) {
    val enableBlockNonValidCustomerId: Boolean
        get() = _enableBlockNonValidCustomerId ?: false
    val enableFrontsLogging: Boolean
        get() = _enableFrontsLogging ?: false
    val enabled: Boolean get() = _enabled ?: false
    val enabledHealthCheckPolling: Boolean get() = _enabledHealthCheckPolling ?: false
    val geoLocsConfig: GeoLocsConfig? get() = _geoLocsConfig
    /**
     * An absent or null "mr" yields 0 here, matching the constructor default.
     */
    val maxRetriesPerSession: Int get() = _maxRetriesPerSession ?: 0
    val healthCheckPolling: Long get() = _healthCheckPolling ?: 0L
    val recheckPeriod: Int get() = _recheckPeriod ?: 0
    /**
     * An absent provider becomes an empty string rather than null.
     */
    val provider: String get() = _provider ?: ""
    val sentinelConfig: SentinelConfigDto? get() =  _sentinelConfig
    val siteRedirectionEnabled: Boolean get() = _siteRedirectionEnabled ?: false
    val wagerTriggerOnly: Boolean get() = _wagerTriggerOnly ?: false
}
