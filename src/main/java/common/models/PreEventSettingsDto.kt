/*
 * Holds pre-event settings parsed from JSON, keeping each raw field private and nullable behind a
 * non-null getter that turns a missing or null value into false or an empty list, so callers need
 * no null checks.
 */
package common.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PreEventSettingsDto(
     @SerializedName("enablePromoMarkets")
    private val _enablePromoMarkets: Boolean? = null,
     @SerializedName("smartPicksSwitch")
    private val _smartPicksSwitch: Boolean? = false,
     @SerializedName("overtimeInfoEnabledSports")
    private val _overtimeInfoEnabledSports: List<String>? = null,
     @SerializedName("eventDetailsComponentsSettings")
    private val _eventDetailsComponentsSettings: List<PreEventSportDetails>? = null,
     @SerializedName("allowedSportsFor3DJerseys")
    private val _allowedSportsFor3DJerseys: List<String>? = null
) {
    /**
     * Evaluated on every read, so a null list from an absent key yields a fresh emptyList() each
     * time.
     */
    val allowedSportsFor3DJerseys: List<String>
        get() = _allowedSportsFor3DJerseys ?: emptyList()

    val enablePromoMarkets: Boolean
        get() =  _enablePromoMarkets ?: false

    val eventDetailsComponentsSettings: List<PreEventSportDetails>
        get() = _eventDetailsComponentsSettings ?: emptyList()

    val overtimeInfoEnabledSports: List<String>
        get() = _overtimeInfoEnabledSports ?: emptyList()

    /**
     * Backed by the smartPicksSwitch key; an explicit null reads as false, matching the default.
     */
    val isSmartPicksEnabled: Boolean
        get() = _smartPicksSwitch ?: false
}
