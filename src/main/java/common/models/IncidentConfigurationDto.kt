/*
 * Gson-mapped incident settings whose public getters replace missing JSON values, so callers never
 * see null for the timeout or the metric map.
 */
package common.models

import com.google.gson.annotations.SerializedName

class IncidentConfigurationDto(
    @SerializedName("marketAvailabilityCheckTimeout")
    private val _marketAvailabilityCheckTimeout: Long? = null,
    @SerializedName("metric")
    private val _metric: String? = null,
    @SerializedName("defaultMarket")
    private val _defaultMarket: MarketConfigurationDto? = null,
    @SerializedName("metricValues")
    private val _metricValues: Map<String, MarketConfigurationDto>? = null,
) {
    /**
     * When JSON omits the timeout, this falls back to 1000 * 60, which is 60000.
     */
    val marketAvailabilityCheckTimeout: Long get() = _marketAvailabilityCheckTimeout ?: FALLBACK_MARKET_AVAILABILITY_CHECK_TIMEOUT
    val metric: String? get() = _metric
    val defaultMarket: MarketConfigurationDto? get() = _defaultMarket

    /**
     * A missing map reads as an empty map.
     */
    val metricValues: Map<String, MarketConfigurationDto> get() = _metricValues.orEmpty()

    companion object {
        const val FALLBACK_MARKET_AVAILABILITY_CHECK_TIMEOUT = 1000.toLong() * 60
        const val OTHER = "_OTHER"
    }
}
