/*
 * Holds a reality-check status read from JSON through Gson's SerializedName keys. Each key fills a
 * private nullable field, and a public getter beside it swaps a null for 0, 0f or a new
 * CasinoSessionInfoDto, so callers don't need null checks. The elapsed time and popup text getters
 * stay nullable.
 */
package common.models

import com.google.gson.annotations.SerializedName
import common.models.casinosessioninfo.network.CasinoSessionInfoDto

data class RealityCheckStatusDto(
    @SerializedName("customerId") private val _customerId: Int? = null,
    @SerializedName("state") private val _state: Int? = null,
    @SerializedName("nextStatusCheckSeconds") private val _nextStatusCheckSeconds: Int? = null,
    @SerializedName("cooldownRemainingSeconds") private val _cooldownRemainingSeconds: Int? = null,
    @SerializedName("elapsedRunningSeconds") private val _elapsedRunningSeconds: Int? = null,
    @SerializedName("popupTitle") private val _popupTitle: String? = null,
    @SerializedName("popupBody") private val _popupBody: String? = null,
    @SerializedName("lifetimePnl") private val _lifetimePnl: Float? = null,
    @SerializedName("monthlyPnl") private val _monthlyPnl: Float? = null,
    @SerializedName("sessionPnl") private val _sessionPnl: Float? = null,
    @SerializedName("casinoSessionInfo") private val _casinoSessionInfo: CasinoSessionInfoDto? = null,
) {
    /**
     * A null id reads as 0, so a missing customerId looks the same as a real zero.
     */
    val customerId: Int get() = _customerId ?: 0
    val state: Int get() = _state ?: 0
    val nextStatusCheckSeconds: Int get() = _nextStatusCheckSeconds ?: 0
    val cooldownRemainingSeconds: Int get() = _cooldownRemainingSeconds ?: 0
    /**
     * Unlike the other counters this stays nullable, so callers can tell an absent elapsed time
     * from zero.
     */
    val elapsedRunningSeconds: Int? get() = _elapsedRunningSeconds
    val popupTitle: String? get() = _popupTitle
    val popupBody: String? get() = _popupBody
    val lifetimePnl: Float get() = _lifetimePnl ?: 0f
    val monthlyPnl: Float get() = _monthlyPnl ?: 0f
    val sessionPnl: Float get() = _sessionPnl ?: 0f
    /**
     * While the field is null, each read builds a fresh CasinoSessionInfoDto, so two reads return
     * different instances.
     */
    val casinoSessionInfo: CasinoSessionInfoDto get() = _casinoSessionInfo ?: CasinoSessionInfoDto()
}
