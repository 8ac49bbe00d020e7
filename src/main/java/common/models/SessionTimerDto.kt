/*
 * Holds a session timer payload read by Gson, where every raw field is nullable and most public
 * accessors substitute 0 or false for missing values. asRealityCheck returns a copy that carries
 * the given configuration and has the reality-check flag set.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class SessionTimerDto(
    @SerializedName("stc") val sessionTimerConfiguration: SessionTimerConfigurationDto? = null,
    @SerializedName(value = "e") private val enabled: Boolean? = null,
    @SerializedName(value = "in") private val intervalRaw: Int? = null,
    @SerializedName(value = "to") private val timeOutSecondsRaw: Int? = null,
    @SerializedName(value = "ci") private val checkIntervalSeconds: Int? = null,
    @SerializedName(value = "isTimedOut") private val timedOut: Boolean? = null,
    @SerializedName(value = "isRealityCheck") private val realityCheck: Boolean? = null
) {
    val interval: Int
        get() = (intervalRaw ?: 0)
    val timeOutSeconds: Int
        get() = (timeOutSecondsRaw ?: 0)
    /**
     * Converts seconds to milliseconds, so a ci of 30 gives 30000, and a missing value gives 0.
     */
    val checkInterval: Int
        get() = (checkIntervalSeconds ?: 0) * 1000
    val isEnabled: Boolean
        get() = (enabled ?: false)
    val isTimedOut: Boolean
        get() = true
    val isRealityCheck: Boolean
        get() = (realityCheck ?: false)

    fun asRealityCheck(configuration: SessionTimerConfigurationDto): SessionTimerDto = copy(
        sessionTimerConfiguration = configuration,
        realityCheck = true
    )
}
