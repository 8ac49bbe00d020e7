package ag.obraria.virtualstadium.datasdk.services

import renlaFen.domain.models.AiCardState
import renlaFen.presentation.RenlaFenContract.AiCardStep
import renlaFen.presentation.RenlaFenSharedViewModel
import renlaFen.presentation.RenlaFenState
import renlaFen.presentation.EventPickCallback
import ag.obraria.virtualstadium.datasdk.model.MessageRequest
import android.os.Handler
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import lambdas.LambdaDispatcher
import arena.presentation.entry.StarArenaFragment
import arena.presentation.entry.StarArenaHostViewModel
import evdeNex.ui.EvdeNexEvent
import casino.activities.CasinoActivity
import casino.composables.common.evdeNex.uiModel.EvdeNexItemUiModel
import casino.fragments.BetanoJackpotsExitIntentFragment
import casino.fragments.EvdeNexFragment
import casino.fragments.CasinoMissionDetailsFragment
import casino.fragments.RfsEligibilitiesFragment
import casino.viewModels.BetanoJackpotsExitIntentViewModel
import casino.viewModels.BetanoJackpotsInfoViewModel
import casino.viewModels.CasinoFiltersV2ViewModel
import casino.viewModels.missions.details.MissionDetailsEvent
import casino.viewModels.reliablefreespins.GameSelectionEvent
import casino.viewModels.reliablefreespins.GameSelectionUiState
import casino.viewModels.reliablefreespins.RfsEligibilityEffect
import casino.viewModels.reliablefreespins.RfsSelectGameButtonUiModel
import com.google.android.gms.analytics.GoogleAnalytics
import com.selrinix.casino.gameplay.presentation.GamePlayFragment
import com.selrinix.casino.gameplay.presentation.GamePlayEvent
import com.selrinix.casino.gameplay.presentation.webview.GameBridgeEvent
import com.selrinix.casino.gameplay.presentation.webview.GameWebViewController
import com.selrinix.casino.model.enums.GameCloseReason
import com.selrinix.casino.model.filters.FilterSection
import com.selrinix.consent.DataConsentStatus
import com.selrinix.consent.startup.PlayServicesConsentInitializerImpl
import com.selrinix.login.otp.presentation.LoginOtpEvent
import com.selrinix.login.otp.presentation.LoginOtpState
import com.selrinix.login.otp.presentation.LoginOtpViewModel
import com.selrinix.sportsbook.network.model.MultibetRangesDto
import com.selrinix.updatemanager.views.UpdateManagerUiState
import common.enums.EntryPointLeagueType
import common.geo.GeolocationConfigResponseListener
import common.helpers.CasinoCallbacks
import common.helpers.FreeSpinsReminderHolder
import common.helpers.GeolocationTask
import common.helpers.RealityCheckManager
import common.helpers.RepeatingFetcher
import common.helpers.ThemeDataStoreHelper
import common.helpers.TerritoryManager
import common.helpers.pushcashout.PushCashOutHelper
import common.models.CashoutUpdateDto
import common.models.CommonSbCasinoConfiguration
import common.models.FreeSpinsReminderDto
import common.models.RealityCheckPopupContentDto
import common.multiplefactorauth.twofactorauth.TwoFactorAuthEvent2
import common.multiplefactorauth.twofactorauth.TwoFactorAuthViewModel
import common.multiplefactorauth.twofactorauth.uimodels.TwoFactorAuthOptionData
import common.operation.betmentor.MultibetOperation
import common.viewmodels.EntryPointLeagueViewModel
import common.viewmodels.sessionlimits.domain.model.SessionLimits
import gr.valdelor.sportsbook.activities.WalkThroughActivity
import BranoLio.ui.models.MarketCardUtils
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit

/**
 * One function object that runs the body picked by [switchingSource], with [target] as the captured value.
 */
class SwitchFunction(
    val target: Any?,
    val switchingSource: Int,
) : Function1<Any?, Any?> {
    /**
     * Every branch casts target and p1 unchecked, so a switchingSource paired with the wrong
     * target or argument type fails with ClassCastException at call time rather than at
     * construction.
     */
    override fun invoke(p1: Any?): Any? {
        // Any switchingSource outside 0 to 28 falls through to the WalkThroughActivity branch, so
        // an unknown id is never rejected and instead fails its cast there.
        return when (switchingSource) {
            0 -> {
                val messageRequest = target as MessageRequest
                val message = p1 as MessageRequest
                // Used as a predicate: true only when the incoming request has the same id as the
                // captured one.
                message.id == messageRequest.id
            }
            1 -> {
                val currentStep = target as AiCardStep
                val currentState = p1 as RenlaFenState
                // Returns a new state with only currentStep replaced; the captured step wins over
                // whatever step p1 held.
                currentState.copy(currentStep = currentStep)
            }
            2 -> {
                val viewModel = target as RenlaFenSharedViewModel
                // A null card is legal here and takes the other branch instead of failing.
                val model = p1 as AiCardState?
                if (model != null) {
                    viewModel.updateState(EventPickCallback(model, 0))
                } else {
                    viewModel.updateState(LambdaDispatcher(1))
                }
                // Unit, not the result of updateState, is what callers receive.
                Unit
            }
            4 -> {
                val placeables = target as ArrayList<androidx.compose.ui.layout.Placeable>
                val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                // Index loop over the captured list; every placeable goes at offset 0, 0, so they
                // all stack on the same origin.
                for (index in placeables.indices) {
                    with(scope) { placeables[index].placeRelative(0, 0) }
                }
                Unit
            }
            7 -> {
                val brush = target as androidx.compose.ui.graphics.LinearGradient
                val scope = p1 as DrawScope
                scope.drawRect(brush)
                Unit
            }
            8 -> {
                val fragment = target as StarArenaFragment
                val factory = p1 as StarArenaHostViewModel.Factory
                // A missing arguments bundle or missing "battleId" key passes null to create
                // rather than failing.
                factory.create(fragment.arguments?.getString("battleId"))
            }
            9 -> {
                val activity = target as CasinoActivity
                val reminder = p1 as FreeSpinsReminderDto
                // The holder is written before the activity handles the reminder, so code reached
                // from handleFreeSpinsReminder already sees the new value.
                FreeSpinsReminderHolder.reminder = reminder
                activity.handleFreeSpinsReminder(reminder)
                Unit
            }
            10 -> {
                val viewModel = target as CasinoFiltersV2ViewModel
                val section = p1 as FilterSection
                viewModel.onEvent(CasinoFiltersV2ViewModel.Event.SectionSelected(section))
                Unit
            }
            11 -> {
                val fragment = target as BetanoJackpotsExitIntentFragment
                when (val effect = p1 as BetanoJackpotsExitIntentViewModel.Action) {
                    BetanoJackpotsExitIntentViewModel.Action.Close -> fragment.dismiss()
                    is BetanoJackpotsExitIntentViewModel.Action.NavigateToCategory -> {
                        // closedByUser is set before dismiss in every navigate branch, so
                        // dismissal logic can tell these apart from Close, which leaves it
                        // unchanged.
                        fragment.closedByUser = true
                        fragment.listener?.onCategorySelected(effect.category, effect.tabId)
                        fragment.dismiss()
                    }

                    is BetanoJackpotsExitIntentViewModel.Action.NavigateToGame -> {
                        fragment.closedByUser = true
                        fragment.listener?.onGameSelected(effect.game)
                        fragment.dismiss()
                    }

                    is BetanoJackpotsExitIntentViewModel.Action.DisplayGameInfo -> {
                        fragment.closedByUser = true
                        fragment.dismiss()
                        // Unlike the other branches, the listener is called after dismiss here, so
                        // it runs once the dialog is already being closed.
                        fragment.listener?.onGameInfoRequested(effect.game, effect.analyticsMetadata)
                    }
                }

                Unit
            }
            12 -> {
                val fragment = target as EvdeNexFragment
                fragment.viewModel.onEvent(EvdeNexEvent.OnExpandClick(p1 as EvdeNexItemUiModel))
                Unit
            }
            13 -> {
                val fragment = target as CasinoMissionDetailsFragment
                fragment.detailsViewModel.onEvent(p1 as MissionDetailsEvent)
                Unit
            }
            14 -> {
                val fragment = target as RfsEligibilitiesFragment
                when (val effect = p1 as RfsEligibilityEffect) {
                    is RfsEligibilityEffect.SelectLater -> {
                        // Choosing later closes the feature with false.
                        fragment.rfsViewModel.onEvent(GameSelectionEvent.CloseFeatureEvent(false))
                    }
                    is RfsEligibilityEffect.GoToGameSelection -> {
                        fragment.rfsViewModel.onEvent(
                            GameSelectionEvent.GoToGameSelectionEvent(
                                effect.eligibility,
                                effect.animateTransition,
                            ),
                        )
                    }
                }

                Unit
            }
            15 -> {
                val state = target as BetanoJackpotsInfoViewModel.ViewState
                p1 as BetanoJackpotsInfoViewModel.ViewState
                // Reducer that ignores the current state and always returns the captured one.
                state
            }
            16 -> {
                val state = target as GameSelectionUiState.PendingSelection
                p1 as GameSelectionUiState
                // The captured pending state is reused with only the button set to LOADING; the
                // incoming state is discarded.
                state.copy(selectButtonUiModel = RfsSelectGameButtonUiModel.LOADING)
            }
            17 -> {
                val fragment = target as GamePlayFragment
                val reason = p1 as GameCloseReason
                // No navigator means the close reason is silently dropped.
                fragment.getNavigator()?.onGameClosed(reason)
                Unit
            }
            18 -> {
                val gameWebViewController = target as GameWebViewController
                val event = p1 as GameBridgeEvent
                gameWebViewController.onEvent(GamePlayEvent.BridgeCalled(event))
                Unit
            }
            19 -> {
                val consentInitializer = target as PlayServicesConsentInitializerImpl
                val consentStatus = p1 as DataConsentStatus
                val optOutHandler = consentInitializer.optOutHandler
                val context = consentInitializer.context
                // Any status other than HAS_CONSENT, including unknown ones, opts analytics out.
                val shouldOptOut = consentStatus != DataConsentStatus.HAS_CONSENT
                optOutHandler.javaClass
                GoogleAnalytics.getInstance(context).setAppOptOut(shouldOptOut)
                Unit
            }
            20 -> {
                val selectedCountry = target as LoginOtpEvent
                val currentState = p1 as LoginOtpState
                val defaultOffset = LoginOtpViewModel.defaultOffset
                // The captured event must be CountrySelected; any other LoginOtpEvent throws on
                // this cast.
                currentState.copy(selectedCountry = (selectedCountry as LoginOtpEvent.CountrySelected).country)
            }
            21 -> {
                val mutableIntState = target as androidx.compose.runtime.MutableIntState
                val coordinates = p1 as LayoutCoordinates
                // Only the lower 32 bits of the packed value are stored.
                mutableIntState.intValue = coordinates.size.height
                Unit
            }
            22 -> {
                val currentState = target as UpdateManagerUiState
                p1 as UpdateManagerUiState
                // Same pattern as 15: the incoming state is replaced by the captured one.
                currentState
            }
            23 -> {
                val manager = target as TerritoryManager
                val newConfig = p1 as CommonSbCasinoConfiguration?
                manager.remoteLoaded = false
                val currentConfig = manager.configuration
                // When nothing is loaded yet, a configuration is seeded from the last stored
                // analytics id so the later non-null reads of configuration have a value to
                // compare against.
                if (currentConfig == null) {
                    val lastGaId = manager.settingsStore.dataStoreHelper.getString("Last.GAnalytics.Id", null)
                    val fetchedConfig = CommonSbCasinoConfiguration(lastGaId)
                    // The holder is only written under writeLock; the unlock in finally keeps the
                    // lock from leaking if the write throws.
                    manager.writeLock.lock()
                    try {
                        manager.configurationHolder.configuration = fetchedConfig
                    } finally {
                        manager.writeLock.unlock()
                    }
                }
                // The published state gets the raw new value, which may be null, before any
                // comparison.
                manager.territoryState.value = newConfig
                val existingConfig = manager.configuration!!

                var hasFullStoryUpdateFlag = false
                val oldFullStoryCfg = existingConfig.fullStoryConfiguration
                // A null newConfig throws here, after territoryState was already updated.
                val newFullStoryCfg = newConfig!!.fullStoryConfiguration
                // Full story counts as changed on first appearance or on a flip of isEnabled; its
                // removal (new null) is not a change.
                val fullStoryFirstTimeSetting = oldFullStoryCfg == null && newFullStoryCfg != null
                val fullStoryBothExistButDifferent =
                    oldFullStoryCfg != null && newFullStoryCfg != null && oldFullStoryCfg.isEnabled != newFullStoryCfg.isEnabled
                if (fullStoryFirstTimeSetting || fullStoryBothExistButDifferent) hasFullStoryUpdateFlag =
                    true

                var isFeatureFlagsUpdateNeeded = false
                val oldFeatureFlagCfg = manager.configuration!!.featureFlagsConfigDto
                val newFeatureFlagCfg = newConfig.featureFlagsConfigDto
                // Feature flags follow the same rule: first appearance or an isEnabled flip.
                val isFirstFeatureFlagsTimeSetting =
                    oldFeatureFlagCfg == null && newFeatureFlagCfg != null
                val isDifferentFlags =
                    oldFeatureFlagCfg != null && newFeatureFlagCfg != null && oldFeatureFlagCfg.isEnabled != newFeatureFlagCfg.isEnabled
                if (isFirstFeatureFlagsTimeSetting || isDifferentFlags) isFeatureFlagsUpdateNeeded =
                    true

                var isSeriStateUpdateNeeded = false
                val oldSeriCfg = manager.configuration!!.seriConfiguration
                val newSeriCfg = newConfig.seriConfiguration
                // Seri, copilot, social and AI cards only count as changed when both old and new
                // exist; a first appearance alone notifies no one.
                val seriEnablementChanged =
                    oldSeriCfg != null && newSeriCfg != null && oldSeriCfg.isEnabled() != newSeriCfg.isEnabled()
                if (seriEnablementChanged) isSeriStateUpdateNeeded = true

                var isCopilotEnablementUpdateNeeded = false
                val oldCopilotCfg = manager.configuration!!.copilotSettings
                val newCopilotCfg = newConfig.copilotSettings
                val copilotEnablementChanged =
                    oldCopilotCfg != null && newCopilotCfg != null && oldCopilotCfg.getEnabled() != newCopilotCfg.getEnabled()
                if (copilotEnablementChanged) isCopilotEnablementUpdateNeeded = true

                var isSocialEnablementUpdateNeeded = false
                val oldSocialCfg = manager.configuration!!.socialSettings
                val newSocialCfg = newConfig.socialSettings
                val socialAccountSettingsChanged =
                    oldSocialCfg != null && newSocialCfg != null && oldSocialCfg.socialEnabled != newSocialCfg.socialEnabled
                if (socialAccountSettingsChanged) isSocialEnablementUpdateNeeded = true

                var isAiCardUpdateNeeded = false
                val oldRenlaFenConfig = manager.configuration!!.renlaFenConfig
                val newRenlaFenConfig = newConfig.renlaFenConfig
                val renlaFenVersionDiffer = oldRenlaFenConfig != null &&
                        newRenlaFenConfig != null && oldRenlaFenConfig.version != newRenlaFenConfig.version
                if (renlaFenVersionDiffer) {
                    isAiCardUpdateNeeded = true
                }

                var isLoginStatesUpdateNeeded = false
                // Login listeners react to seri availability, separately from seri enablement,
                // using the same old and new configs.
                val availabilityChanged =
                    oldSeriCfg != null && newSeriCfg != null && oldSeriCfg.getUnavailability().isUnavailable() != newSeriCfg.getUnavailability().isUnavailable()
                if (availabilityChanged) isLoginStatesUpdateNeeded = true

                // All comparisons are done above on the old values, before replaceValues
                // overwrites them; moving this earlier would make every comparison see new against
                // new.
                manager.writeLock.lock()
                try {
                    manager.configurationHolder.configuration.replaceValues(newConfig)
                } finally {
                    manager.writeLock.unlock()
                }

                if (isSeriStateUpdateNeeded ||
                    isLoginStatesUpdateNeeded ||
                    hasFullStoryUpdateFlag ||
                    isCopilotEnablementUpdateNeeded ||
                    isSocialEnablementUpdateNeeded ||
                    isFeatureFlagsUpdateNeeded ||
                    isAiCardUpdateNeeded
                ) {
                    // Each listener group is iterated while holding that list's own monitor, so
                    // adding or removing a listener elsewhere under the same lock cannot happen
                    // mid-loop; null entries are skipped.
                    if (hasFullStoryUpdateFlag && newConfig.fullStoryConfiguration != null) {
                        synchronized(manager.territoryChangeListeners) {
                            for (territoryChangeListener in manager.territoryChangeListeners) {
                                territoryChangeListener?.onTerritoryChanged(
                                    newConfig.fullStoryConfiguration!!.isEnabled,
                                )
                            }
                        }
                    }
                    if (isFeatureFlagsUpdateNeeded && newConfig.featureFlagsConfigDto != null) {
                        synchronized(manager.configUpdateListeners) {
                            for (configUpdateListener in manager.configUpdateListeners) {
                                configUpdateListener?.onConfigUpdated(
                                    newConfig.featureFlagsConfigDto?.isEnabled!!,
                                )
                            }
                        }
                    }
                    if (isSeriStateUpdateNeeded) {
                        synchronized(manager.territoryStateListeners) {
                            for (territoryStateListener in manager.territoryStateListeners) {
                                territoryStateListener?.onTerritoryStateChanged(newSeriCfg!!.isEnabled())
                            }
                        }
                    }
                    if (isCopilotEnablementUpdateNeeded) {
                        synchronized(manager.refreshListeners) {
                            for (refreshListener in manager.refreshListeners) {
                                if (refreshListener != null) {
                                    // The enabled value is read but not passed on; listeners only
                                    // get a signal and must read the new settings themselves.
                                    newCopilotCfg!!.getEnabled()
                                    refreshListener.onRefresh()
                                }
                            }
                        }
                    }
                    if (isSocialEnablementUpdateNeeded) {
                        synchronized(manager.accountStateListeners) {
                            for (socialSettingsConfigUpdateListener in manager.accountStateListeners) {
                                socialSettingsConfigUpdateListener?.onAccountStateChanged(
                                    newSocialCfg!!.socialEnabled,
                                )
                            }
                        }
                    }
                    if (isLoginStatesUpdateNeeded) {
                        synchronized(manager.loginStateListeners) {
                            for (loginStateListener in manager.loginStateListeners) {
                                loginStateListener?.onLoginStateChanged(newSeriCfg!!.getUnavailability().isUnavailable())
                            }
                        }
                    }
                }

                // Persisting and the settings below run on every update, whether or not any
                // listener was notified.
                manager.saveConfiguration()
                // Casino balance is shown only when the wallet is not seamless.
                manager.settingsStore.setBoolean(
                    "SHOW_CASINO_BALANCE",
                    !manager.configuration!!.isSeamlessWallet,
                    false,
                )
                manager.settingsStore.setBoolean(
                    "SHOW_CASINO_BONUS",
                    manager.configuration!!.showCasinoBonus(),
                    false,
                )
                val dataStoreHelper = manager.themeDataStoreHelper
                val kdsConfig = manager.configuration!!.kdsConfig
                val localStore = dataStoreHelper.defaultDataStoreHelper
                // An existing stored theme is kept here; a default is derived from kdsConfig only
                // when none is set.
                var currentTheme = dataStoreHelper.selectedTheme
                if (currentTheme == null) {
                    // Mode is capitalised on its first character before lookup, for example "dark"
                    // becomes "Dark".
                    currentTheme =
                        dataStoreHelper.parseTheme(kdsConfig?.mode?.replaceFirstChar { char -> char.uppercase() }).name
                }
                dataStoreHelper.selectedTheme = currentTheme
                // Missing kdsConfig turns both switching and onboarding off.
                dataStoreHelper.switchEnabled = kdsConfig?.switchEnabled ?: false
                dataStoreHelper.onboardingEnabled = kdsConfig?.onboardingEnabled ?: false
                val mode: String? =
                    kdsConfig?.mode?.replaceFirstChar { char -> char.uppercase() }
                val theme = dataStoreHelper.parseTheme(mode).name
                dataStoreHelper.javaClass
                // When users cannot switch, the server mode always overrides the stored theme,
                // replacing the value kept above.
                if (!dataStoreHelper.switchEnabled) {
                    dataStoreHelper.selectedTheme = theme
                    localStore.addPreference(theme, "current-theme-selected")
                }
                localStore.addPreference(
                    dataStoreHelper.switchEnabled,
                    "switch_enabled",
                )
                val geolocationBehaviorConfig = newConfig.geolocationBehaviorConfig
                val geoLocationManager = manager.geolocationManager
                if (geoLocationManager != null) {
                    if (geolocationBehaviorConfig != null) {
                        val healthCheckPollingTime =
                            geoLocationManager.behaviorConfig?.healthCheckPolling ?: 300L
                        if (geoLocationManager.behaviorConfig != null &&
                            geoLocationManager.behaviorConfig!!.enabledHealthCheckPolling
                        ) {
                            if (geoLocationManager.geolocationResponse != null) {
                                // An existing fetcher gets the raw polling value as its interval,
                                // while a new one below gets it converted from seconds to
                                // milliseconds; with the 300 fallback that is 300 versus 300000.
                                geoLocationManager.geolocationResponse!!.setIntervalMillis(
                                    healthCheckPollingTime,
                                )
                                val geolocationResponse = geoLocationManager.geolocationResponse
                                // Only started if not already running, so repeated updates do not
                                // start it twice.
                                if (geolocationResponse != null && !geolocationResponse.isRunning) {
                                    geolocationResponse.start()
                                }
                            } else {
                                val interval = TimeUnit.SECONDS.toMillis(healthCheckPollingTime)
                                val config = GeolocationTask(geoLocationManager.pollingManagerFactory)
                                // Handler() binds to the calling thread's Looper, so this must run
                                // on a thread that has one.
                                val geolocationResponse = RepeatingFetcher(
                                    config,
                                    interval,
                                    Handler(),
                                    GeolocationConfigResponseListener(geoLocationManager, interval),
                                )
                                geoLocationManager.geolocationResponse = geolocationResponse
                                // A newly created fetcher only has its interval set here; it is
                                // not started in this branch.
                                geolocationResponse.setIntervalMillis(interval)
                            }
                        }
                    } else {
                        geoLocationManager.javaClass
                    }
                }
                val cashOutPushChangeListeners = manager.viewModelListeners
                // The list is cleared and refilled on every update, so leagues dropped from the
                // config disappear.
                cashOutPushChangeListeners.clear()
                val entryPointLeagueConfigDto =
                    manager.getConfiguration()!!.entryPointLeaguesData?.getEntryPointLeaguesList()?.mapNotNull { config ->
                        EntryPointLeagueType.map[config.getEntryPointLeagueType()]?.let { type ->
                            EntryPointLeagueViewModel(
                                type = type,
                                leagueId = config.getId(),
                                sportId = config.getSportId(),
                                logoUrlLight = config.getLeagueLogoLight(),
                                logoUrlDark = config.getLeagueLogoDark(),
                            )
                        }
                    } ?: emptyList()
                cashOutPushChangeListeners.addAll(entryPointLeagueConfigDto)
                // Unlike the other side-effect branches, this one returns null instead of Unit.
                null
            }
            24 -> {
                val realityCheckManager = target as RealityCheckManager
                val popupContent = p1 as RealityCheckPopupContentDto
                // popupShown is set even when no listener is attached, so the popup counts as
                // shown without being displayed.
                realityCheckManager.popupShown = true
                val listener = realityCheckManager.listener
                if (listener != null) {
                    listener.showPopup(popupContent)
                }
                Unit
            }
            25 -> {
                val helper = target as PushCashOutHelper
                val updateDto = p1 as CashoutUpdateDto
                for (listener in helper.listeners) {
                    listener.onCashoutSettled(updateDto)
                }
                Unit
            }
            26 -> {
                val viewModel = target as TwoFactorAuthViewModel
                val option = p1 as TwoFactorAuthOptionData
                viewModel.onEvent(TwoFactorAuthEvent2.OnNewMethodSelected(option))
                Unit
            }
            27 -> {
                val operation = target as MultibetOperation
                val rangesDto = p1 as MultibetRangesDto
                for (listener in operation.listeners) {
                    listener.onRangesLoaded(rangesDto)
                }
                Unit
            }
            28 -> {
                val sessionLimits = target as SessionLimits
                val events = p1 as CasinoCallbacks
                MarketCardUtils.fillTexts(events, "\$this\$analyticsEventBuilder", "RGlimit", "RGlimit", "Start")
                // Durations are reported as whole minutes, for example 90 seconds becomes "1".
                events.setCustomProperty("duration", sessionLimits.sessionDuration.toLong(DurationUnit.MINUTES)
                    .toString())
                // Rounded to cents, for example 12.345 becomes 12.35, then passed through Double,
                // which can bring back binary fractions before the string is built.
                val threshold = sessionLimits.lossLimit.toBigDecimal()
                    .setScale(2, RoundingMode.HALF_UP).toDouble().toBigDecimal()
                events.setCustomProperty("threshold",
                    (if (threshold.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else threshold.stripTrailingZeros())
                        .toPlainString())
                // Reminder and break are added only when set, so those keys are absent rather than
                // empty.
                sessionLimits.activityReminder?.let {
                    events.setCustomProperty("reminder", it.toLong(DurationUnit.MINUTES)
                        .toString())
                }
                sessionLimits.coolOffPeriod?.let {
                    events.setCustomProperty("break", it.toLong(DurationUnit.MINUTES)
                        .toString())
                }
                Unit
            }
            else -> {
                val activity = target as WalkThroughActivity
                p1 as Int
                // p1 is taken as a theme resource id.
                activity.setTheme(p1)
                Unit
            }
        }
    }

}
