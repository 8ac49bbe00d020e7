/*
 * Answers typed configuration lookups from the cached app configuration. getConfig reads the cache
 * once per call, picks a branch by the key's family and then by the exact key, and returns the
 * matching field or a default. Results are cast unchecked to T, so the key's declared type and the
 * value built here must agree. Keys outside the handled cases throw NoWhenBranchMatchedException.
 */
package common.helpers.localConfigurationProviders.serverConfiguration.resolve

import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.contracts.configuration.configs.AlertConfigKey
import com.selrinix.contracts.configuration.configs.ConfigKey
import com.selrinix.contracts.configuration.configs.LeagueConfigKey
import com.selrinix.contracts.configuration.configs.MarketFeatureConfig
import com.selrinix.contracts.configuration.configs.OnboardingConfigKey
import com.selrinix.contracts.configuration.configs.SdkConfigKey
import com.selrinix.contracts.configuration.configs.SettingKey
import com.selrinix.contracts.configuration.model.casino.GameLaunchAlertConfig
import common.helpers.LocalConfiguration
import common.models.DateTimeFormatConfigDto

class ConfigurationResolver(
    private val localConfiguration: LocalConfiguration
) : ConfigurationProvider {

    /**
     * The casts to T are unchecked because T is erased: a wrong type surfaces only where the
     * caller uses the result, and null can come back even for a non-null T when a value is
     * missing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getConfig(config: ConfigKey<T>): T {
        // Null when nothing is cached; most boolean keys then fall back to false, several string
        // keys to an empty string, and the nullable ones to null.
        val appConfig = localConfiguration.getCachedConfiguration()
        return when (config) {
            is SettingKey -> {
                when (config) {
                    is SettingKey.IsGdprCountryKey -> {
                        // No default here: a missing SDK section yields null rather than false.
                        appConfig?.sdk?.appsFlyerSdkDto?.enableDataCollection as T
                    }
                    is SettingKey.PythiaUrlKey -> {
                        (appConfig?.jsConfig?.pythiaUrl) as T
                    }
                    is SettingKey.DateTimeFormatKey -> {
                        (appConfig?.dateTimeFormatConfig ?: DateTimeFormatConfigDto()) as T
                    }
                    is SettingKey.IsPortugalKey -> {
                        (appConfig != null && appConfig.isPortugal) as T
                    }
                    is SettingKey.CasinoUrlKey -> {
                        (appConfig?.casinoUrl ?: "") as T
                    }
                    is SettingKey.IsAccaBonusEnabledKey -> {
                        (appConfig?.accaBonusConfig != null) as T
                    }
                    is SettingKey.IsBetBuilderBoosterEnabledKey -> {
                        (appConfig?.betBuilderBoosterConfigs?.isNotEmpty() == true) as T
                    }
                    is SettingKey.IsRememberMeEnabledKey -> {
                        (appConfig?.rememberMeConfiguration?.isEnabled == true) as T
                    }
                    is SettingKey.IsComposeHomeEnabledKey -> {
                        (appConfig?.homeConfig?.androidComposeEnabled == true) as T
                    }
                    is SettingKey.IsZeroRakeExclusiveEnabledKey -> {
                        // let runs on the possibly null section itself, so it is null-checked
                        // inside; the result is true only when that section exists, its
                        // newIconsEnabled is true and zeroRakeExclusive.enabled is true.
                        val configDto = appConfig?.offersDesignConfigDto.let {
                            it != null && it.newIconsEnabled == true && appConfig?.zeroRakeExclusive?.enabled == true
                        }
                        (configDto) as T
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is SdkConfigKey -> {
                // Read once and shared by every SDK key; a missing section gives false for
                // HasOTConfigurationKey, null for SdkEnabledKey, -1 for the tenant and empty
                // strings for the CDN location and app id.
                val otConfig = appConfig?.oneTrustConfiguration

                when (config) {
                    is SdkConfigKey.HasOTConfigurationKey -> (otConfig != null) as T
                    is SdkConfigKey.SdkEnabledKey -> (otConfig?.isEnabled) as T
                    is SdkConfigKey.CdnLocationKey -> {(otConfig?.cdnLocation ?: "") as T}
                    is SdkConfigKey.TenantKey -> (otConfig?.tenant ?: -1) as T
                    is SdkConfigKey.AppIdKey -> (otConfig?.appId ?: "") as T
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is OnboardingConfigKey -> {
                // The two flags default to false without the section, while the endpoint and asset
                // URL come back as null.
                val topEventsConfig = appConfig?.topEventsConfigDto
                when (config) {
                    is OnboardingConfigKey.OnboardingIsEnabledKey -> (topEventsConfig?.enabled == true) as T
                    is OnboardingConfigKey.EndpointKey -> (topEventsConfig?.endpoint) as T
                    is OnboardingConfigKey.OnboardingEnabledKey -> (topEventsConfig?.onboardingEnabled == true) as T
                    is OnboardingConfigKey.OnboardingAssetUrlKey -> (topEventsConfig?.onboardingAssetUrl) as T
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is LeagueConfigKey -> {
                when (config) {
                    is LeagueConfigKey.ELeaguesConfigKey -> (appConfig?.liveOverviewConfigurationDto?.eLeaguesConfig) as T
                    is LeagueConfigKey.LeagueBadgeOnboardingKey -> (appConfig?.liveOverviewConfigurationDto?.eLeaguesConfig?.onboardingEnabled == true) as T
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is MarketFeatureConfig -> {
                when (config) {
                    is MarketFeatureConfig.PreStartingDigitsConfig -> {
                        // Looks up the market's own starting digits and falls back to the
                        // pre-match default; for example, a marketId missing from the map yields
                        // defaultStartingDigits, and null if that is also absent.
                        appConfig?.stepperMarketConfig?.pre?.startingDigitsPerMarket?.get(config.marketId)
                            ?: appConfig?.stepperMarketConfig?.pre?.defaultStartingDigits
                    }
                    is MarketFeatureConfig.PreEnabledConfig -> (appConfig?.stepperMarketConfig?.pre?.enabled == true) as T
                    is MarketFeatureConfig.LiveEnabledConfig -> (appConfig?.stepperMarketConfig?.live?.enabled == true) as T
                    is MarketFeatureConfig.LiveStartingDigitsConfig -> {
                        // Same lookup for live markets, falling back to the live default.
                        appConfig?.stepperMarketConfig?.live?.startingDigitsPerMarket?.get(config.marketId)
                            ?: appConfig?.stepperMarketConfig?.live?.defaultStartingDigits
                    }
                } as T
            }
            is AlertConfigKey -> {
                when (config) {
                    is AlertConfigKey.GameLaunchAlertKey -> {
                        (
                            appConfig?.casinoConfiguration?.gamePlayConfig?.gameLaunchAlert?.let {
                                // Copies only type and showOnce into the contract model; a missing
                                // gameLaunchAlert at any level gives null.
                                GameLaunchAlertConfig(
                                    it.type,
                                    it.showOnce
                                )
                            }
                            ) as T
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
