/*
 * Poll widget settings: enabled falls back to false, but the two timing values in seconds stay
 * public and nullable, so callers must handle null.
 */
package gr.valdelor.sportsbook.models.starArena

import com.google.gson.annotations.SerializedName

data class StarArenaPollWidgetConfigDto(
    @SerializedName("enabled") private val isEnabled: Boolean? = null,
    @SerializedName("switchCooldownSeconds") val switchCooldownSeconds: Int? = null,
    @SerializedName("pollingRateSeconds") val pollingRateSeconds: Int? = null
) {
    val enabled: Boolean
        get() = isEnabled ?: false
}
