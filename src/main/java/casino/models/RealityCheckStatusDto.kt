/*
 * Holds a reality-check status response that Gson reads from the JSON keys named in each
 * SerializedName. Every raw field is private and nullable. The public getters decide what a
 * missing key reads as.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class RealityCheckStatusDto(
    @SerializedName("customerId") private val _customerId: Int? = null,
    @SerializedName("state") private val _state: Int? = null,
    @SerializedName("nextStatusCheckSeconds") private val _nextStatusCheckSeconds: Int? = null,
    @SerializedName("cooldownRemainingSeconds") private val _cooldownRemainingSeconds: Int? = null,
    @SerializedName("elapsedRunningSeconds") private val _elapsedRunningSeconds: Int? = null,
    @SerializedName("popupTitle") private val _popupTitle: String? = null,
    @SerializedName("popupBody") private val _popupBody: String? = null,
    @SerializedName("lifetimePnl") private val _lifetimePnl: Float? = null
) {
    /**
     * A missing key for a numeric counter reads as zero. A caller therefore cannot tell an absent
     * customerId, state or countdown from a real 0.
     */
    val customerId: Int get() = _customerId ?: 0
    val state: Int get() = _state ?: 0
    val nextStatusCheckSeconds: Int get() = _nextStatusCheckSeconds ?: 0
    val cooldownRemainingSeconds: Int get() = _cooldownRemainingSeconds ?: 0
    /**
     * Unlike the counters above, elapsed time and both popup strings stay nullable, so callers can
     * tell when the key was absent.
     */
    val elapsedRunningSeconds: Int? get() = _elapsedRunningSeconds
    val popupTitle: String? get() = _popupTitle
    val popupBody: String? get() = _popupBody
    /**
     * A missing lifetimePnl reads as 0f, the same as a flat result.
     */
    val lifetimePnl: Float get() = _lifetimePnl ?: 0f
}
