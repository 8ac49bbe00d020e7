/*
 * Holds the virtual stadium feature settings parsed by Gson. Each nullable backing field is read
 * through a getter that replaces null with a fallback value, so only incidents can reach callers
 * as null.
 */
package common.models

import com.google.gson.annotations.SerializedName

class VirtualStadiumConfigurationDto(
    @SerializedName("isEnabled")
    private val _isEnabled: Boolean? = false,
    @SerializedName("enabledSports")
    private val _enabledSports: List<String>? = listOf(),
    @SerializedName("isPreEventEnabled")
    private val _preEventEnabled: Boolean? = false,
    @SerializedName("isBetShareEnabled")
    private val _betShareEnabled: Boolean? = false,
    @SerializedName("language")
    private val _language: String? = null,
    @SerializedName("incidents")
    private val _incidents: IncidentsFeatureConfigurationDto? = null
) {
    val isEnabled: Boolean
        get() = _isEnabled ?: false

    val isPreEventEnabled: Boolean
        get() = _preEventEnabled ?: false

    val isBetShareEnabled: Boolean
        get() = _betShareEnabled ?: false

    /**
     * A null language falls back to FALLBACK_LANGUAGE, "en".
     */
    val language: String
        get() = _language ?: FALLBACK_LANGUAGE

    val enabledSports: List<String>
        get() = _enabledSports ?: listOf()

    /**
     * Unlike the other getters, this one passes null through, so callers must check it.
     */
    val incidents: IncidentsFeatureConfigurationDto?
        get() = _incidents

    companion object {
        const val FALLBACK_LANGUAGE = "en"
    }
}
