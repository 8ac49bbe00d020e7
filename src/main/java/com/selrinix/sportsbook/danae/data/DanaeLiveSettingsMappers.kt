package com.selrinix.sportsbook.danae.data

import com.selrinix.sportsbook.danae.model.LiveAvailabilitiesConfig
import com.selrinix.sportsbook.danae.model.LiveEventConfig
import com.selrinix.sportsbook.danae.model.LiveOverviewConfig
import com.selrinix.sportsbook.danae.model.LiveOverviewContentConfig
import com.selrinix.sportsbook.danae.network.model.response.CommonSettingsDto
import com.selrinix.sportsbook.danae.network.model.response.LiveAvailabilitiesSettingsDto
import com.selrinix.sportsbook.danae.network.model.response.LiveEventConfigurationDto
import com.selrinix.sportsbook.danae.network.model.response.LiveOverviewConfigurationDto
import com.selrinix.sportsbook.danae.network.model.response.LiveOverviewContentConfigurationDto

/**
 * enabled, language and operator always come from the shared settings, not from this DTO.
 */
fun LiveOverviewConfigurationDto.toLiveOverviewConfiguration(
    commonSettings: CommonSettingsDto,
) = LiveOverviewConfig(
    enabled = commonSettings.enabled,
    hubJoinInvokeMethod = hubJoinInvokeMethod,
    hubLeaveInvokeMethod = hubLeaveInvokeMethod,
    hubJoinInvokeMethodWithOptions = hubJoinInvokeMethodWithOptions,
    hubLeaveInvokeMethodWithOptions = hubLeaveInvokeMethodWithOptions,
    hubResetMethod = hubResetInvokeMethod,
    prioritizeVirtuals = includeVirtuals,
    initialDataApiPath = initialDataApiPath,
    layoutLiveApiPath = layoutLiveApiPath,
    eventSyncApiPath = eventSyncApiPath,
    latestOverviewApiPath = latestOverviewApiPath,
    latestInitialDataApiMaxRetries = latestInitialDataApiMaxRetries,
    latestInitialDataApiIntervalMillis = latestInitialDataApiIntervalMillis,
    resyncIntervalMillis = resyncIntervalMillis,
    maxAllowedNumberOfUnsyncedEvents = maxAllowedNumberOfUnsyncedEvents,
    fallbackPollEnabled = fallbackPollEnabled,
    fallbackPollIntervalMillis = fallbackPollIntervalMillis,
    language = commonSettings.language,
    operator = commonSettings.operator,
)


/**
 * Same shape as the overview mapping, but without the hub join/leave variants that take options,
 * and the reset field keeps the name hubResetInvokeMethod.
 */
fun LiveOverviewContentConfigurationDto.toLiveOverviewContentConfiguration(
    commonSettings: CommonSettingsDto,
) = LiveOverviewContentConfig(
    enabled = commonSettings.enabled,
    hubJoinInvokeMethod = hubJoinInvokeMethod,
    hubLeaveInvokeMethod = hubLeaveInvokeMethod,
    hubResetInvokeMethod = hubResetInvokeMethod,
    prioritizeVirtuals = includeVirtuals,
    initialDataApiPath = initialDataApiPath,
    layoutLiveApiPath = layoutLiveApiPath,
    eventSyncApiPath = eventSyncApiPath,
    latestOverviewApiPath = latestOverviewApiPath,
    latestInitialDataApiMaxRetries = latestInitialDataApiMaxRetries,
    latestInitialDataApiIntervalMillis = latestInitialDataApiIntervalMillis,
    resyncIntervalMillis = resyncIntervalMillis,
    maxAllowedNumberOfUnsyncedEvents = maxAllowedNumberOfUnsyncedEvents,
    fallbackPollEnabled = fallbackPollEnabled,
    fallbackPollIntervalMillis = fallbackPollIntervalMillis,
    language = commonSettings.language,
    operator = commonSettings.operator,
)

/**
 * latestEventApiPath is passed in by the caller rather than read from this DTO.
 */
fun LiveEventConfigurationDto.toLiveEventConfiguration(
    latestEventApiPath: String,
    commonSettings: CommonSettingsDto,
) = LiveEventConfig(
    enabled = commonSettings.enabled,
    supportedSportIds = supportedSportIds,
    whitelistedLeagueIds = whitelistedLeagueIds,
    hubJoinInvokeMethod = hubJoinInvokeMethod,
    hubLeaveInvokeMethod = hubLeaveInvokeMethod,
    initialDataApiPath = initialDataApiPath,
    latestEventApiPath = latestEventApiPath,
    latestInitialDataApiMaxRetries = latestInitialDataApiMaxRetries,
    latestInitialDataApiIntervalMillis = latestInitialDataApiIntervalMillis,
    resyncIntervalMillis = resyncIntervalMillis,
    fallbackPollEnabled = fallbackPollEnabled,
    fallbackPollIntervalMillis = fallbackPollIntervalMillis,
    language = commonSettings.language,
    operator = commonSettings.operator,
    prioritizeVirtuals = lineupsMarketsLayout.isEnabled,
)

/**
 * Only latestInitialDataApiMaxRetries, versionDataApiIntervalMillis and fallbackPollEnabled are
 * carried over; there is no fallback poll interval or resync setting here.
 */
fun LiveAvailabilitiesSettingsDto.toAvailabilitiesSettings(
    commonSettings: CommonSettingsDto,
) = LiveAvailabilitiesConfig(
    enabled = commonSettings.enabled,
    latestDataApiPath = latestDataApiPath,
    versionDataApiPath = versionDataApiPath,
    latestInitialDataApiMaxRetries = latestInitialDataApiMaxRetries,
    versionDataApiIntervalMillis = versionDataApiIntervalMillis,
    fallbackPollEnabled = fallbackPollEnabled,
    language = commonSettings.language,
    operator = commonSettings.operator,
)
