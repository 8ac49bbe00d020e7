/*
 * Keeps a RealTimeConfigurationHelper's live settings in step with the server by polling the
 * configuration repository and splitting each successful result into many separate config values
 * and flows. Results are collected with collectLatest, so a new result cancels handling of the
 * previous one if that is still running. Most sections are mapped from their DTO into a model and
 * checked against a current value, and they are published only when they differ, so identical
 * polls cause no new emission. A success also resets the polling interval from the payload, while
 * an error falls back to a fixed 30-second interval.
 */
package common.helpers.coroutines

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.danae.data.toAvailabilitiesSettings
import com.selrinix.sportsbook.danae.data.toLiveEventConfiguration
import com.selrinix.sportsbook.danae.data.toLiveOverviewConfiguration
import com.selrinix.sportsbook.danae.data.toLiveOverviewContentConfiguration
import com.selrinix.sportsbook.danae.model.LiveMultipleEventConfig
import gr.valdelor.sportsbook.models.PandoraTokensServiceConfig
import gr.valdelor.sportsbook.models.RewriteConfig
import gr.valdelor.sportsbook.viewModels.BetslipConfig
import gr.valdelor.sportsbook.viewModels.CashoutConfig
import gr.valdelor.sportsbook.viewModels.CustomerPushConfig
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends until the polling flow completes or the calling coroutine is cancelled.
 */
internal suspend fun RealTimeConfigurationHelper.collectRealTimeConfiguration() {
    pollingManager.startPolling {
        configurationRepository.getRealTimeConfiguration()
    }.collectLatest { result ->
        when (result) {
            is ResultState.SuccessState -> {
                val allConfigs = result.data
                // A success with null data is ignored: no config changes and the polling interval
                // stays as it was.
                if (allConfigs != null) {
                    // The raw Danae config is applied first; the live overview, content and event
                    // configs below are then pushed every time, with no change check.
                    applyDanaeConfig(allConfigs.danaeConfig)
                    updateLiveOverviewConfig(
                        allConfigs.danaeConfig.liveOverview.toLiveOverviewConfiguration(
                            allConfigs.danaeConfig.commonSettings
                        )
                    )
                    updateLiveOverviewContentConfig(
                        allConfigs.danaeConfig.liveOverviewContent.toLiveOverviewContentConfiguration(
                            allConfigs.danaeConfig.commonSettings
                        )
                    )

                    // buildInitialDataUrl turns the configured path into the full URL before it
                    // reaches the mapper.
                    updateLiveEventConfig(
                        allConfigs.danaeConfig.liveEventSettings.toLiveEventConfiguration(
                            latestEventApiPath = buildInitialDataUrl(allConfigs.danaeConfig.liveEventSettings.initialDataApiPath),
                            commonSettings = allConfigs.danaeConfig.commonSettings
                        )
                    )

                    allConfigs.danaeConfig.liveAvailabilitiesSettings.toAvailabilitiesSettings(
                        commonSettings = allConfigs.danaeConfig.commonSettings
                    ).takeIf {
                        // Compared by equals with the cached value; only on a difference are the
                        // cache and the flow updated.
                        it != liveAvailabilitiesConfig
                    }?.also {
                        liveAvailabilitiesConfig = it
                        liveAvailabilitiesFlow.value = it
                    }

                    // Inside run, bare names read from the customer push DTO; the overall enabled
                    // flag gates the cashout and betslip flags, e.g. cashout enabled with push
                    // disabled gives cashoutEnabled false.
                    allConfigs.customerPushConfigurationDto.run {
                        CustomerPushConfig(
                            enabled,
                            hubUrl,
                            hubSubscription,
                            reconnectIntervalMilliseconds,
                            retryAttemptsForLogging,
                            idleBeforeFirstRetryMilliSeconds,
                            scaleEnabled,
                            scaleFactor,
                            skipNegotiation,
                            targets,
                            enableUnauthorizedConnections,
                            unauthorizedHubUrl,
                            cashoutConfig = CashoutConfig(
                                pollingFallbackIntervalMilliseconds = cashoutConfigDto.pollingFallbackIntervalMilliseconds,
                                cashoutEnabled = cashoutConfigDto.enabled && enabled,
                                cashoutPollingEnabled = cashoutConfigDto.pollingEnabled
                            ),
                            betslipConfig = BetslipConfig(
                                betslipEnabled = betslipConfig.enabled && this.enabled,
                                betslipPollingIntervalMilliSeconds = betslipConfig.pollingIntervalMilliseconds
                            ),
                        )
                    }.takeIf {
                        // The push config is cached in viewModel and mirrored to
                        // liveEventStatusFlow only when it changes.
                        it != viewModel
                    }?.also {
                        viewModel = it
                        liveEventStatusFlow.value = it
                    }

                    // The server gives seconds; e.g. 60 becomes 60000 ms for the polling manager.
                    pollingManager.setInterval(allConfigs.generalSettings.pollConfigurationSeconds * 1000L)
                    // Published as received, with no unit conversion and no change check.
                    pollingIntervalMillis.value = allConfigs.openBetsPollingShort

                    allConfigs.pandoraTokensServiceConfig
                        .let {
                            PandoraTokensServiceConfig.fromDto(it)
                        }.takeIf {
                            // Change is judged against liveStatusState, while the new value is
                            // written to liveStatusFlow.
                            it != liveStatusState.value
                        }?.also {
                            liveStatusFlow.value = it
                        }

                    allConfigs.rewriteConfigDto
                        .let {
                            RewriteConfig.fromDto(it)
                        }.takeIf {
                            // Same pattern: judged against liveEventSettingsState, written to
                            // liveEventSettingsFlow.
                            it != liveEventSettingsState.value
                        }?.also {
                            liveEventSettingsFlow.value = it
                        }

                    (allConfigs.danaeConfig.liveEventMultipleSettings to buildInitialDataUrl(allConfigs.danaeConfig.liveEventMultipleSettings.initialDataApiPath))
                        .let { (settings, eventApiUrl) ->
                            LiveMultipleEventConfig(
                                _danaeStatus = allConfigs.danaeConfig.commonSettings.enabled,
                                _supportedSportIds = settings.supportedSportIds,
                                _whitelistedLeagueIds = settings.whitelistedLeagueIds,
                                _hubJoinInvokeMethod = settings.hubJoinInvokeMethod,
                                _hubLeaveInvokeMethod = settings.hubLeaveInvokeMethod,
                                _initialDataApiPath = settings.initialDataApiPath,
                                _latestEventApiPath = eventApiUrl,
                                _latestInitialDataApiMaxRetries = settings.latestInitialDataApiMaxRetries,
                                _latestInitialDataApiIntervalMillis = settings.latestInitialDataApiIntervalMillis,
                                _resyncIntervalMillis = settings.resyncIntervalMillis,
                                _fallbackPollEnabled = settings.fallbackPollEnabled,
                                _fallbackPollIntervalMillis = settings.fallbackPollIntervalMillis,
                                _language = allConfigs.danaeConfig.commonSettings.language,
                                _operator = allConfigs.danaeConfig.commonSettings.operator,
                                _lineupsMarketEnabled = settings.lineupsMarketsLayout.isEnabled
                            )
                        }.takeIf {
                            // The enabled flag, language and operator come from commonSettings,
                            // the rest from liveEventMultipleSettings, with the built URL as the
                            // latest event path; published only when it differs from
                            // liveStreamState.
                            it != liveStreamState.value
                        }?.also {
                            liveStreamFlow.value = it
                        }
                }
            }

            is ResultState.ErrorState -> {
                // Replaces any interval set by an earlier success; nothing else is touched, so the
                // last good configs stay published.
                pollingManager.setInterval(30_000L)
            }
        }
    }
}
