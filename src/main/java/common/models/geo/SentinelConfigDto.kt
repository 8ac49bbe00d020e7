/*
 * Holds sentinel settings nested under key "s" of GeolocationBehaviorConfigDto, with getters
 * turning null into false or 0.
 */
package common.models.geo

import com.google.gson.annotations.SerializedName

data class SentinelConfigDto(
    @SerializedName("dre") private val _dryRunEnabled: Boolean? = null,
    @SerializedName("pcis") private val _pollFraudCheckIntervalSeconds: Int? = null,
    @SerializedName("spit") private val _skipPlayIntegrityToken: Boolean? = null,
) {
    val dryRunEnabled: Boolean get() = _dryRunEnabled ?: false
    /**
     * A missing interval reads as 0, which cannot be told apart from an explicit 0.
     */
    val pollFraudCheckIntervalSeconds: Int get() = _pollFraudCheckIntervalSeconds ?: 0
    val skipPlayIntegrityToken: Boolean get() = _skipPlayIntegrityToken ?: false
}
