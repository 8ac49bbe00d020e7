/*
 * Maps stream settings from JSON into nullable private fields named for Gson. Each public getter
 * supplies its own fallback when the stored value is null, so callers never receive null. The
 * fallback is false or an empty list except where noted below.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class StreamConfigurationDto(
    @SerializedName("hideMarkets")
    private val _hideMarkets: Boolean? = false,
    @SerializedName("hideChatStreams")
    private val _hideChatStreams: Boolean? = false,
    @SerializedName("isStreamsRevampEnabled")
    private val _isStreamsRevampEnabled: Boolean? = false,
    @SerializedName("timeoutIntervalInSeconds")
    private val _timeoutIntervalInSeconds: Int? = null,
    @SerializedName("retryAllErrors")
    private val _retryAllErrors: Boolean? = true,
    @SerializedName("retriableErrorCodes")
    private val _retriableErrorCodes: List<Int>? = emptyList(),
    @SerializedName("disabledMetricsLeagues")
    private val _disabledMetricsLeagues: List<String>? = emptyList(),
) {

    val hideMarkets get() = _hideMarkets ?: false
    val hideChatStreams get() = _hideChatStreams ?: false
    val isStreamsRevampEnabled get() = _isStreamsRevampEnabled ?: false
    /**
     * A missing or null timeout resolves to 6, while an explicit value such as 10 is returned
     * unchanged.
     */
    val timeoutIntervalInSeconds get() = _timeoutIntervalInSeconds ?: 6
    /**
     * Unlike the other flags, retryAllErrors falls back to true rather than false.
     */
    val retryAllErrors get() = _retryAllErrors ?: true
    val retriableErrorCodes get() = _retriableErrorCodes ?: emptyList()
    val disabledMetricsLeagues get() = _disabledMetricsLeagues ?: emptyList()
}
