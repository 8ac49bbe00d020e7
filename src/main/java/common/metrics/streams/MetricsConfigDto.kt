/*
 * Holds a metrics configuration read from JSON via Gson, whose nullable fields are exposed through
 * getters that replace absent values with defaults.
 */
package common.metrics.streams

import com.google.gson.annotations.SerializedName

data class MetricsConfigDto(
    @SerializedName("streamsOpenTelemetryMetricsEnabled") private val _streamsMetricsEnabled: Boolean?,
    @SerializedName("otelEnabled") private val _otelEnabled: Boolean?,
    @SerializedName("baseUrl") private val _baseUrl: String?,
    @SerializedName("screenLoadingTimeMetricsEnabled") private val _screenLoadingTimeMetricsEnabled: Boolean?
) {
    /**
     * A flag that is missing or null in the JSON reads as false, so each feature stays off unless
     * it is explicitly enabled.
     */
    fun getStreamsMetricsEnabled(): Boolean = _streamsMetricsEnabled ?: false
    fun getOtelEnabled(): Boolean = _otelEnabled ?: false
    fun getBaseUrl(): String = _baseUrl ?: ""
    fun getScreenLoadingTimeMetricsEnabled(): Boolean = _screenLoadingTimeMetricsEnabled ?: false
}
