package common.helpers.coroutines

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.danae.data.DanaeLiveSettingsMappers
import com.selrinix.sportsbook.danae.model.LiveMultipleEventConfig
import gr.valdelor.sportsbook.models.PandoraTokensServiceConfig
import gr.valdelor.sportsbook.models.RewriteConfig
import gr.valdelor.sportsbook.viewModels.BetslipConfig
import gr.valdelor.sportsbook.viewModels.CashoutConfig
import gr.valdelor.sportsbook.viewModels.CustomerPushConfig
import kotlinx.coroutines.flow.collectLatest

/**
 * Polls the real-time configuration and pushes each section into its own holder or flow;
 * collectLatest drops work for a result once a newer one arrives.
 */
internal suspend fun RealTimeConfigurationHelper.collectRealTimeConfiguration() {
    pollingManager.pollFlow {
        configurationRepository.getRealTimeConfiguration()
    }.collectLatest { result ->
        when (result) {
            is ResultState.SuccessState -> {
                val allConfigs = result.data
                // A success with null data changes nothing, including the polling interval.
                if (allConfigs != null) {
                    allConfigs.danaeConfig.applyDanaeConfig()
                    updateLiveOverviewConfig(
                        DanaeLiveSettingsMappers.toLiveOverviewConfiguration(
                            allConfigs.danaeConfig.liveOverview,
                            allConfigs.danaeConfig.commonSettings
                        )
                    )
                    updateLiveOverviewContentConfig(
                        DanaeLiveSettingsMappers.toLiveOverviewContentConfiguration(
                            allConfigs.danaeConfig.liveOverviewContent,
                            allConfigs.danaeConfig.commonSettings
                        )
                    )

                    updateLiveEventConfig(
                        DanaeLiveSettingsMappers.toLiveEventConfiguration(
                            danaeLiveEventSettingsDtos = allConfigs.danaeConfig.liveEventSettings,
                            initialDataApiUrl = allConfigs.danaeConfig.liveEventSettings.initialDataApiPath.buildInitialDataUrl(),
                            danaeCommonSettings = allConfigs.danaeConfig.commonSettings
                        )
                    )

                    // The availabilities flow is only written when the mapped config differs, so
                    // collectors are not woken by identical polls.
                    DanaeLiveSettingsMappers.toAvailabilitiesSettings(
                        danaeLiveAvailabilitiesSettings = allConfigs.danaeConfig.liveAvailabilitiesSettings,
                        danaeCommonSettings = allConfigs.danaeConfig.commonSettings
                    ).takeIf {
                        it != liveAvailabilitiesConfig
                    }?.also {
                        liveAvailabilitiesConfig = it
                        liveAvailabilitiesFlow.value = it
                    }

                    // Cashout and betslip are only enabled when the overall customer push config
                    // is enabled too.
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
                        // Compared with the last stored value; only a change updates viewModel and
                        // emits.
                        it != viewModel
                    }?.also {
                        viewModel = it
                        liveEventStatusFlow.value = it
                    }

                    // The server gives seconds and the polling manager takes milliseconds, e.g. 60
                    // becomes 60000.
                    pollingManager.setPollingInterval(allConfigs.generalSettings.pollConfigurationSeconds * 1000L)
                    pollingIntervalMillis.value = allConfigs.openBetsPollingShort

                    allConfigs.pandoraTokensServiceConfig
                        .let {
                            PandoraTokensServiceConfig.fromDto(it)
                        }.takeIf {
                            // Compared with the copy flow's current value; only a differing config
                            // is emitted.
                            it != liveStatusFlowCopy.value
                        }?.also {
                            liveStatusFlow.value = it
                        }

                    allConfigs.rewriteConfigDto
                        .let {
                            RewriteConfig.fromDto(it)
                        }.takeIf {
                            it != liveEventSettingsFlowCopy.value
                        }?.also {
                            liveEventSettingsFlow.value = it
                        }

                    (allConfigs.danaeConfig.liveEventMultipleSettings to allConfigs.danaeConfig.liveEventMultipleSettings.initialDataApiPath.buildInitialDataUrl())
                        .let { (settings, eventApiUrl) ->
                            LiveMultipleEventConfig(
                                isEnabled = allConfigs.danaeConfig.commonSettings.enabled,
                                supportedSportIds = settings.supportedSportIds,
                                whitelistedLeagueIds = settings.whitelistedLeagueIds,
                                hubJoinInvokeMethod = settings.hubJoinInvokeMethod,
                                hubLeaveInvokeMethod = settings.hubLeaveInvokeMethod,
                                initialDataApiUrl = settings.initialDataApiPath,
                                latestEventApiUrl = eventApiUrl,
                                latestInitialDataApiMaxRetries = settings.latestInitialDataApiMaxRetries,
                                latestInitialDataApiIntervalMillis = settings.latestInitialDataApiIntervalMillis,
                                resyncIntervalMillis = settings.resyncIntervalMillis,
                                fallbackPollEnabled = settings.fallbackPollEnabled,
                                fallbackPollIntervalMillis = settings.fallbackPollIntervalMillis,
                                language = allConfigs.danaeConfig.commonSettings.language,
                                operator = allConfigs.danaeConfig.commonSettings.operator,
                                lineupsMarketsEnabled = settings.lineupsMarketsLayout.isEnabled
                            )
                        }.takeIf {
                            // Only a config that differs from the copy flow's value is emitted.
                            it != liveStreamFlowCopy.value
                        }?.also {
                            liveStreamFlow.value = it
                        }
                }
            }

            is ResultState.ErrorState -> {
                // After a failed fetch, polling falls back to every 30 seconds until a success
                // sets the server interval again.
                pollingManager.setPollingInterval(30_000L)
            }
        }
    }
}
