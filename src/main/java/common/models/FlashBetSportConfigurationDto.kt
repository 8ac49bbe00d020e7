/*
 * Per-sport flash-bet settings from Gson: an internal sport id, a flash-bet duration and incident
 * configurations keyed by string type.
 */
package common.models

import com.google.gson.annotations.SerializedName

class FlashBetSportConfigurationDto(
    @SerializedName("internalSportId")
    private val _internalSportId: String? = null,
    @SerializedName("flashbetDuration")
    private val _flashbetDuration: Long? = null,
    @SerializedName("incidents")
    private val _incidentConfigurationsByType: Map<String, IncidentConfigurationDto>? = null
) {
    /**
     * Unlike the other getters, this returns null when the id is missing.
     */
    fun getInternalSportId(): String? = _internalSportId
    /**
     * A missing duration falls back to FALLBACK_FLASHBET_DURATION, so callers get 20_000L and
     * never null.
     */
    fun getFlashbetDuration(): Long = _flashbetDuration ?: FALLBACK_FLASHBET_DURATION
    fun getIncidents(): Map<String, IncidentConfigurationDto> = _incidentConfigurationsByType ?: mapOf()

    companion object {
        const val FALLBACK_FLASHBET_DURATION = 20_000L
    }
}
