/*
 * Maps the sportsbook copilot settings from JSON into nullable private fields and exposes non-null
 * getters that compute their fallback on each access.
 */
package common.models

import com.google.gson.annotations.SerializedName

class BetCopilotConfigurationDto(
    @SerializedName("sportsbookCopilotEnabled")
    private val _isEnabled: Boolean? = false,
    @SerializedName("sportsbookCopilotUrl")
    private val url: String? = null,
    @SerializedName("sportsbookCopilotEntryPoints")
    private val _entryPoints: EntryPointsConfigDto? = null,
    @SerializedName("availableForAllGroups")
    private val _availableForAllGroups: Boolean? = null
) {
    val isEnabled: Boolean
        get() = _isEnabled ?: false

    /**
     * A null entry-points object yields a new EntryPointsConfigDto, built with no arguments, on
     * every read, so callers never get null.
     */
    val entrypoints: EntryPointsConfigDto
        get() = _entryPoints ?: EntryPointsConfigDto()

    val availableForAllGroups: Boolean
        get() = _availableForAllGroups ?: false
}
