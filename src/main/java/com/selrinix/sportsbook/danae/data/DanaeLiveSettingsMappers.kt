/*
 * Converts the live-settings response DTOs into domain config objects for the overview, overview
 * content, single event and availabilities features. Each mapper is an extension on its feature's
 * DTO that copies that DTO's own fields one to one and takes a CommonSettingsDto argument for the
 * shared values. The enabled flag, language and operator always come from that common settings
 * object, so the caller must pass the same common settings to every mapper for the configs to
 * agree.
 */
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
 * Copies all overview fields unchanged, including both the plain and the "WithOptions" join and
 * leave hub method names. The status comes from commonSettings.enabled rather than from the
 * overview DTO.
 */
fun LiveOverviewConfigurationDto.toLiveOverviewConfiguration(
    commonSettings: CommonSettingsDto,
) = LiveOverviewConfig(
    _danaeStatus = commonSettings.enabled,
    _hubJoinInvokeMethod = hubJoinInvokeMethod,
    _hubLeaveInvokeMethod = hubLeaveInvokeMethod,
    _hubJoinInvokeMethodWithOptions = hubJoinInvokeMethodWithOptions,
    _hubLeaveInvokeMethodWithOptions = hubLeaveInvokeMethodWithOptions,
    _hubResetInvokeMethod = hubResetInvokeMethod,
    _includeVirtuals = includeVirtuals,
    _initialDataApiPath = initialDataApiPath,
    _layoutLiveApiPath = layoutLiveApiPath,
    _eventSyncApiPath = eventSyncApiPath,
    _latestOverviewApiPath = latestOverviewApiPath,
    _latestInitialDataApiMaxRetries = latestInitialDataApiMaxRetries,
    _latestInitialDataApiIntervalMillis = latestInitialDataApiIntervalMillis,
    _resyncIntervalMillis = resyncIntervalMillis,
    _maxAllowedNumberOfUnsyncedEvents = maxAllowedNumberOfUnsyncedEvents,
    _fallbackPollEnabled = fallbackPollEnabled,
    _fallbackPollIntervalMillis = fallbackPollIntervalMillis,
    _language = commonSettings.language,
    _operator = commonSettings.operator,
)


/**
 * Maps the same fields as the overview mapper, but without the "WithOptions" join and leave method
 * names, which this config does not carry.
 */
fun LiveOverviewContentConfigurationDto.toLiveOverviewContentConfiguration(
    commonSettings: CommonSettingsDto,
) = LiveOverviewContentConfig(
    _danaeStatus = commonSettings.enabled,
    _hubJoinInvokeMethod = hubJoinInvokeMethod,
    _hubLeaveInvokeMethod = hubLeaveInvokeMethod,
    _hubResetInvokeMethod = hubResetInvokeMethod,
    _includeVirtuals = includeVirtuals,
    _initialDataApiPath = initialDataApiPath,
    _layoutLiveApiPath = layoutLiveApiPath,
    _eventSyncApiPath = eventSyncApiPath,
    _latestOverviewApiPath = latestOverviewApiPath,
    _latestInitialDataApiMaxRetries = latestInitialDataApiMaxRetries,
    _latestInitialDataApiIntervalMillis = latestInitialDataApiIntervalMillis,
    _resyncIntervalMillis = resyncIntervalMillis,
    _maxAllowedNumberOfUnsyncedEvents = maxAllowedNumberOfUnsyncedEvents,
    _fallbackPollEnabled = fallbackPollEnabled,
    _fallbackPollIntervalMillis = fallbackPollIntervalMillis,
    _language = commonSettings.language,
    _operator = commonSettings.operator,
)

/**
 * The latest event API path is not read from the DTO and must be supplied by the caller. The
 * lineups flag is flattened from the nested lineupsMarketsLayout.isEnabled.
 */
fun LiveEventConfigurationDto.toLiveEventConfiguration(
    latestEventApiPath: String,
    commonSettings: CommonSettingsDto,
) = LiveEventConfig(
    _danaeStatus = commonSettings.enabled,
    _supportedSportIds = supportedSportIds,
    _whitelistedLeagueIds = whitelistedLeagueIds,
    _hubJoinInvokeMethod = hubJoinInvokeMethod,
    _hubLeaveInvokeMethod = hubLeaveInvokeMethod,
    _initialDataApiPath = initialDataApiPath,
    _latestEventApiPath = latestEventApiPath,
    _latestInitialDataApiMaxRetries = latestInitialDataApiMaxRetries,
    _latestInitialDataApiIntervalMillis = latestInitialDataApiIntervalMillis,
    _resyncIntervalMillis = resyncIntervalMillis,
    _fallbackPollEnabled = fallbackPollEnabled,
    _fallbackPollIntervalMillis = fallbackPollIntervalMillis,
    _language = commonSettings.language,
    _operator = commonSettings.operator,
    _lineupsMarketEnabled = lineupsMarketsLayout.isEnabled,
)

/**
 * Unlike the other mappers, this one fills the config with unprefixed parameter names. It carries
 * a retry count and a version poll interval, but no initial-data interval.
 */
fun LiveAvailabilitiesSettingsDto.toAvailabilitiesSettings(
    commonSettings: CommonSettingsDto,
) = LiveAvailabilitiesConfig(
    danaeStatus = commonSettings.enabled,
    latestDataApiPath = latestDataApiPath,
    versionDataApiPath = versionDataApiPath,
    latestInitialDataApiMaxRetries = latestInitialDataApiMaxRetries,
    versionDataApiIntervalMillis = versionDataApiIntervalMillis,
    fallbackPollEnabled = fallbackPollEnabled,
    language = commonSettings.language,
    operator = commonSettings.operator,
)
