/*
 * Holds the in-game casino widget settings from JSON: an enable flag under the key iwe and two
 * refresh intervals.
 */
package common.models

import com.google.gson.annotations.SerializedName

class CasinoInGameWidgetConfigurationDto(
    @SerializedName("iwe")
    private val _isWidgetEnabled: Boolean?,
    @SerializedName("missionsRefreshInterval")
    private val _missionsRefreshInterval: Long?,
    @SerializedName("stakeOfferRefreshInterval")
    private val _stakeOfferRefreshInterval: Long?,
) {
    val isWidgetEnabled get() = _isWidgetEnabled ?: false
    val missionsRefreshInterval get() = _missionsRefreshInterval ?: 0L
    /**
     * Unlike the missions interval, this one has no fallback and stays nullable, so callers must
     * handle a missing value.
     */
    val stakeOfferRefreshInterval get() = _stakeOfferRefreshInterval
}
