/*
 * Reads limit settings from short JSON keys, turning each absent flag into false and an absent
 * session duration into zero.
 */
package common.models

import com.google.gson.annotations.SerializedName

/**
 * The parameters have no defaults, so Kotlin callers must pass every value, even if it is null.
 */
data class TimeLossLimitsDto(
    @SerializedName("ull") private val _unifiedLossLimits: Boolean?,
    @SerializedName("tl") private val _timeLimits: Boolean?,
    @SerializedName("dl") private val _depositLimits: Boolean?,
    @SerializedName("sd") private val _sessionDuration: Int?
) {
    val unifiedLossLimits: Boolean
        get() = _unifiedLossLimits ?: false
    val timeLimits: Boolean
        get() = _timeLimits ?: false
    val depositLimits: Boolean
        get() = _depositLimits ?: false
    val sessionDuration: Int
        get() = _sessionDuration ?: 0
}
