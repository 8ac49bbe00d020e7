/*
 * Gathers the live-betting configuration sections parsed from JSON and exposes each one as a
 * non-null object, building a default when the parsed section is null. Every getter runs on each
 * read, so a fallback is a new instance per access rather than one shared object. The live event
 * section gets a stricter check than the rest.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeConfigDto(
    @SerializedName("liveOverviewSettings")
    private val _liveOverview: LiveOverviewConfigurationDto? = LiveOverviewConfigurationDto(),
    @SerializedName("liveOverviewContentSettings")
    private val _liveOverviewContent: LiveOverviewContentConfigurationDto? = LiveOverviewContentConfigurationDto(),
    @SerializedName("liveEventSettings")
    private val _liveEventDetails: LiveEventConfigurationDto? = LiveEventConfigurationDto(),
    @SerializedName("liveMultipleEventsSettings")
    private val _liveMultipleEventsSettings: LiveMultipleEventConfigurationDto? = LiveMultipleEventConfigurationDto(),
    @SerializedName("liveAvailabilitiesSettings")
    private val _liveAvailabilitiesSettings: LiveAvailabilitiesSettingsDto? = LiveAvailabilitiesSettingsDto(),
    @SerializedName("commonSettings")
    private val _commonSettings: CommonSettingsDto? = CommonSettingsDto()
) {
    val liveOverview: LiveOverviewConfigurationDto
        get() = _liveOverview ?: LiveOverviewConfigurationDto()

    val liveOverviewContent: LiveOverviewContentConfigurationDto
        get() = _liveOverviewContent ?: LiveOverviewContentConfigurationDto()

    // Settings without a hub join method are treated as missing
    val liveEventSettings: LiveEventConfigurationDto
        get() = when {
            // If the section is present but its join method is blank, for example "  ", a default
            // object replaces it, so its other parsed fields are discarded too.
            _liveEventDetails != null && _liveEventDetails.hubJoinInvokeMethod.isNotBlank() -> _liveEventDetails
            else -> LiveEventConfigurationDto()
        }

    val liveEventMultipleSettings: LiveMultipleEventConfigurationDto
        get() = _liveMultipleEventsSettings ?: LiveMultipleEventConfigurationDto()

    val liveAvailabilitiesSettings: LiveAvailabilitiesSettingsDto
        get() = _liveAvailabilitiesSettings ?: LiveAvailabilitiesSettingsDto()

    val commonSettings: CommonSettingsDto
        get() = _commonSettings ?: CommonSettingsDto()
}
