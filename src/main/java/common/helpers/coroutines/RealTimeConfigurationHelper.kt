/*
 * Keeps the live real-time configuration for the overview, overview content, availabilities and
 * single live events, and publishes each one through a StateFlow. At construction it reads a JSON
 * DTO saved under "danae_config" and passes it through the same apply and update methods that
 * later callers use. Each update method ignores a value equal to the current one. Otherwise it
 * works out a SubscriptionChange from the old and new hub join/leave method names, using built-in
 * default names when a name is null, and then stores and publishes the new config.
 * applyDanaeConfig maps the common settings, saves the whole DTO back to the data store and emits
 * the result. startLiveConfigService runs collection on the default dispatcher.
 */
package common.helpers.coroutines

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.network.utils.PollingManager
import com.selrinix.sportsbook.danae.data.toAvailabilitiesSettings
import com.selrinix.sportsbook.danae.data.toLiveEventConfiguration
import com.selrinix.sportsbook.danae.data.toLiveOverviewConfiguration
import com.selrinix.sportsbook.danae.data.toLiveOverviewContentConfiguration
import com.selrinix.sportsbook.danae.model.DanaeConfig
import com.selrinix.sportsbook.danae.model.LiveAvailabilitiesConfig
import com.selrinix.sportsbook.danae.model.LiveEventConfig
import com.selrinix.sportsbook.danae.model.LiveOverviewConfig
import com.selrinix.sportsbook.danae.model.LiveOverviewContentConfig
import com.selrinix.sportsbook.danae.model.SubscriptionChange
import com.selrinix.sportsbook.danae.network.model.response.DanaeConfigDto
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.DefaultDataStoreHelper
import common.repositories.ConfigurationRepository
import gr.valdelor.sportsbook.viewModels.CustomerPushConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

class RealTimeConfigurationHelper(
    val configurationRepository: ConfigurationRepository,
    val pollingManager: PollingManager,
    private val gson: Gson,
    private val dispatcherProvider: DispatcherProvider,
    private val defaultDataStoreHelper: DefaultDataStoreHelper,
    serviceUrlHelper: ServiceUrlBuilder,
) {
    /**
     * The last DTO accepted by applyDanaeConfig, compared by equality. It is null until the first
     * apply, so the first DTO, including the one loaded at construction, always gets through.
     */
    internal var lastDanaeConfig: DanaeConfigDto? = null

    var viewModel: CustomerPushConfig = CustomerPushConfig()

    /**
     * Each private mutable flow is exposed through a read-only StateFlow and changes only inside
     * the update methods of this class. It stays null until a config is accepted.
     */
    private val liveOverviewConfigFlow = MutableStateFlow<LiveOverviewConfig?>(null)
    val liveOverviewConfigState: StateFlow<LiveOverviewConfig?> = liveOverviewConfigFlow
    private val liveOverviewContentConfigFlow = MutableStateFlow<LiveOverviewContentConfig?>(null)
    val liveOverviewContentConfigState: StateFlow<LiveOverviewContentConfig?> = liveOverviewContentConfigFlow
    /**
     * This flow is public and mutable, so other code can write it directly. Here it is set only
     * during construction, when the saved availabilities differ from the default.
     */
    val liveAvailabilitiesFlow = MutableStateFlow<LiveAvailabilitiesConfig?>(null)
    val liveAvailabilitiesState: StateFlow<LiveAvailabilitiesConfig?> = liveAvailabilitiesFlow
    private val liveEventConfigFlow = MutableStateFlow<LiveEventConfig?>(null)
    val liveEventConfigState: StateFlow<LiveEventConfig?> = liveEventConfigFlow
    val liveEventStatusFlow = MutableStateFlow<CustomerPushConfig?>(null)
    val liveEventStatusState: StateFlow<CustomerPushConfig?> = liveEventStatusFlow
    /**
     * Each group-change flow starts as Unchanged and is reassigned on every accepted update. A
     * StateFlow does not re-emit a value equal to its current one, so collectors see Unchanged
     * only after a real change.
     */
    private val liveOverviewGroupState = MutableStateFlow<SubscriptionChange>(SubscriptionChange.Unchanged)
    val liveOverviewGroupChanges: StateFlow<SubscriptionChange> = liveOverviewGroupState
    private val liveOverviewContentGroupState = MutableStateFlow<SubscriptionChange>(SubscriptionChange.Unchanged)
    val liveOverviewContentGroupChanges: StateFlow<SubscriptionChange> = liveOverviewContentGroupState
    private val liveEventGroupState = MutableStateFlow<SubscriptionChange>(SubscriptionChange.Unchanged)
    val liveEventGroupChanges: StateFlow<SubscriptionChange> = liveEventGroupState
    val liveStatusFlow = MutableStateFlow<Any?>(null)
    val liveStatusState: StateFlow<Any?> = liveStatusFlow
    val liveEventSettingsFlow = MutableStateFlow<Any?>(null)
    val liveEventSettingsState: StateFlow<Any?> = liveEventSettingsFlow
    val liveStreamFlow = MutableStateFlow<Any?>(null)
    val liveStreamState: StateFlow<Any?> = liveStreamFlow

    /**
     * The value is in milliseconds. The public mutable flow lets other code change the interval,
     * and readers observe it through pollingInterval.
     */
    val pollingIntervalMillis = MutableStateFlow(60_000L) // Default 1 minute
    val pollingInterval: StateFlow<Long> = pollingIntervalMillis

    /**
     * These plain vars mirror the last accepted configs and are what the update methods compare
     * against. Assigning one directly skips the flow emission and changes the baseline that the
     * next update's SubscriptionChange is computed from.
     */
    var liveOverviewConfig: LiveOverviewConfig = LiveOverviewConfig()
    var liveOverviewContentConfig: LiveOverviewContentConfig = LiveOverviewContentConfig()
    var liveAvailabilitiesConfig: LiveAvailabilitiesConfig = LiveAvailabilitiesConfig()
    var liveEventConfig: LiveEventConfig = LiveEventConfig()
    private var danaeConfig: DanaeConfig = DanaeConfig()
    /**
     * This flow starts with the default DanaeConfig, so collectors get a non-null value before any
     * DTO is applied.
     */
    val danaeConfigFlow = MutableStateFlow(danaeConfig)
    val danaeConfigState: StateFlow<DanaeConfig> = danaeConfigFlow

    /**
     * The init block is placed after every property initializer because Kotlin runs them in
     * declaration order. The flows it writes are therefore already created when it runs.
     */
    init {
        // When the key is missing, this is null and construction leaves every config at its
        // default. Nothing here catches a Gson parse error, so a malformed saved string would
        // throw out of the constructor.
        val persistedConfig =
            defaultDataStoreHelper.getString("danae_config", null)
                ?.let { gson.fromJson<DanaeConfigDto>(it, object : TypeToken<DanaeConfigDto>() {}.type) }
        // Apply persisted config, if any
        persistedConfig?.let { dto ->
            applyDanaeConfig(dto)
            // At startup the stored configs are still defaults. Any saved config that differs is
            // accepted, and its join/leave names are compared against the defaults.
            updateLiveOverviewConfig(
                dto.liveOverview.toLiveOverviewConfiguration(dto.commonSettings),
            )
            // The event config receives a relative URL template built from the saved initial-data
            // path.
            updateLiveEventConfig(
                dto.liveEventSettings.toLiveEventConfiguration(
                    buildInitialDataUrl(dto.liveEventSettings.initialDataApiPath),
                    dto.commonSettings,
                ),
            )
            updateLiveOverviewContentConfig(
                dto.liveOverviewContent.toLiveOverviewContentConfiguration(dto.commonSettings),
            )
            // Only update availabilities if it's different from the default (empty) value
            dto.liveAvailabilitiesSettings.toAvailabilitiesSettings(dto.commonSettings)
                .takeIf { it != liveAvailabilitiesConfig }
                ?.let {
                    // Availabilities have no hub group, so no SubscriptionChange is produced; only
                    // the var and the flow are set.
                    liveAvailabilitiesConfig = it
                    liveAvailabilitiesFlow.value = it
                }
        }
    }

    /**
     * Called from init and internally, this rebuilds DanaeConfig only when the DTO differs from
     * the last one. An equal DTO causes no mapping, no write to the data store and no emission.
     */
    internal fun applyDanaeConfig(dto: DanaeConfigDto) {
        dto
            .takeIf { it != lastDanaeConfig }
            ?.let {
                lastDanaeConfig = it
                danaeConfig =
                    DanaeConfig(
                        _enabled = it.commonSettings.enabled,
                        _hubPath = it.commonSettings.hubPath,
                        _layoutPath = it.commonSettings.layoutPath,
                        _hubSkipNegotiation = it.commonSettings.hubSkipNegotiation,
                        _hubRetryAttemptsForLogging = it.commonSettings.hubRetryAttemptsForLogging,
                        _hubReconnectIntervalMillis = it.commonSettings.hubReconnectIntervalMillis,
                        _hubIdleBeforeFirstRetryMillis = it.commonSettings.hubIdleBeforeFirstRetryMillis,
                        _hubServerTimeoutMillis = it.commonSettings.hubServerTimeoutMillis,
                        _hubKeepAliveIntervalMillis = it.commonSettings.hubKeepAliveIntervalMillis,
                        _language = it.commonSettings.language,
                        _operator = it.commonSettings.operator,
                    )
                // The whole DTO is saved, not the mapped DanaeConfig, so the init block can
                // rebuild every section from it. On the first call after construction, this
                // rewrites the same JSON it was loaded from.
                gson.toJson(dto).also { json ->
                    defaultDataStoreHelper.addPreference(json, "danae_config")
                }
                danaeConfigFlow.value = danaeConfig
            }
    }

    /**
     * Three pieces are passed in order: the caller's path, a literal "{eventId}" placeholder, and
     * a query suffix that asks for the event, its incidents and its markets. The empty base URL
     * makes the result relative.
     */
    internal fun buildInitialDataUrl(path: String) =
        buildList {
            add(path)
            add("{eventId}")
            add("/latest?includeEvent=true&includeIncidents=true&includeMarkets=true")
        }.let { paths ->
            ServiceUrlBuilder.appendPaths(
                baseUrl = "",
                pathSuffixes = paths,
            )
        }

    /**
     * A null join or leave name counts as its default, so going from null to "joinLiveEventGroup"
     * gives Unchanged even though the config itself is replaced. The group state must be set
     * before liveEventConfig is overwritten, because the previous leave name is read from it;
     * reversing the order would pass the new leave name as the old one.
     */
    fun updateLiveEventConfig(newConfig: LiveEventConfig) {
        newConfig
            .takeIf { it != liveEventConfig }
            ?.let {
                liveEventGroupState.value =
                    if ((it._hubJoinInvokeMethod ?: "joinLiveEventGroup") !=
                        (liveEventConfig._hubJoinInvokeMethod ?: "joinLiveEventGroup") ||
                        (it._hubLeaveInvokeMethod ?: "leaveLiveEventGroup") !=
                        (liveEventConfig._hubLeaveInvokeMethod ?: "leaveLiveEventGroup")
                    ) {
                        // New join method, previous leave method, new leave method
                        SubscriptionChange.ChangeSubscriptions(
                            it._hubJoinInvokeMethod ?: "joinLiveEventGroup",
                            liveEventConfig._hubLeaveInvokeMethod ?: "leaveLiveEventGroup",
                            it._hubLeaveInvokeMethod ?: "leaveLiveEventGroup",
                        )
                    } else {
                        SubscriptionChange.Unchanged
                    }
                liveEventConfig = it
                liveEventConfigFlow.value = it
            }
    }

    /**
     * This has the same flow as the live event update, but uses the with-options method names and
     * also tracks includeVirtuals. When a name changes and includeVirtuals flips too, only
     * ChangeSubscriptions is emitted, and the new includeVirtuals value travels inside the stored
     * config.
     */
    fun updateLiveOverviewConfig(newConfig: LiveOverviewConfig) {
        newConfig
            .takeIf { it != liveOverviewConfig }
            ?.let {
                liveOverviewGroupState.value =
                    if ((it._hubJoinInvokeMethodWithOptions ?: "joinLiveOverviewGroupWithOptions") !=
                        (liveOverviewConfig._hubJoinInvokeMethodWithOptions ?: "joinLiveOverviewGroupWithOptions") ||
                        (it._hubLeaveInvokeMethodWithOptions ?: "leaveLiveOverviewGroupWithOptions") !=
                        (liveOverviewConfig._hubLeaveInvokeMethodWithOptions ?: "leaveLiveOverviewGroupWithOptions")
                    ) {
                        // New join method, previous leave method, new leave method
                        SubscriptionChange.ChangeSubscriptions(
                            it._hubJoinInvokeMethodWithOptions ?: "joinLiveOverviewGroupWithOptions",
                            liveOverviewConfig._hubLeaveInvokeMethodWithOptions
                                ?: "leaveLiveOverviewGroupWithOptions",
                            it._hubLeaveInvokeMethodWithOptions ?: "leaveLiveOverviewGroupWithOptions",
                        )
                    } else if (it.includeVirtuals != liveOverviewConfig.includeVirtuals) {
                        // Reached only when join and leave names (after defaults) are unchanged
                        // but includeVirtuals flipped, e.g. false to true gives
                        // newIncludeVirtuals = true, oldIncludeVirtuals = false.
                        SubscriptionChange.ChangeSubscriptionParameters(
                            newIncludeVirtuals = it.includeVirtuals,
                            oldIncludeVirtuals = liveOverviewConfig.includeVirtuals,
                        )
                    } else {
                        SubscriptionChange.Unchanged
                    }
                liveOverviewConfig = it
                liveOverviewConfigFlow.value = it
            }
    }

    /**
     * This mirrors the overview update but reads includesVirtuals() through a method instead of a
     * property.
     */
    fun updateLiveOverviewContentConfig(newConfig: LiveOverviewContentConfig) {
        newConfig
            .takeIf { it != liveOverviewContentConfig }
            ?.let {
                liveOverviewContentGroupState.value =
                    if ((it._hubJoinInvokeMethod ?: "joinLiveOverviewContentGroup") !=
                        (liveOverviewContentConfig._hubJoinInvokeMethod ?: "joinLiveOverviewContentGroup") ||
                        (it._hubLeaveInvokeMethod ?: "leaveLiveOverviewContentGroup") !=
                        (liveOverviewContentConfig._hubLeaveInvokeMethod ?: "leaveLiveOverviewContentGroup")
                    ) {
                        // New join method, previous leave method, new leave method
                        SubscriptionChange.ChangeSubscriptions(
                            it._hubJoinInvokeMethod ?: "joinLiveOverviewContentGroup",
                            liveOverviewContentConfig._hubLeaveInvokeMethod ?: "leaveLiveOverviewContentGroup",
                            it._hubLeaveInvokeMethod ?: "leaveLiveOverviewContentGroup",
                        )
                    } else {
                        // This branch is reached only when both effective method names match. It
                        // then compares the virtuals flag returned by each config's
                        // includesVirtuals().
                        if (it.includesVirtuals() != liveOverviewContentConfig.includesVirtuals()) {
                            SubscriptionChange.ChangeSubscriptionParameters(
                                newIncludeVirtuals = it.includesVirtuals(),
                                oldIncludeVirtuals = liveOverviewContentConfig.includesVirtuals(),
                            )
                        } else {
                            SubscriptionChange.Unchanged
                        }
                    }
                liveOverviewContentConfig = it
                liveOverviewContentConfigFlow.value = it
            }
    }

    /**
     * The call suspends for as long as collectRealTimeConfiguration runs on the default
     * dispatcher, and returns to the caller's context afterwards.
     */
    suspend fun startLiveConfigService() {
        withContext(dispatcherProvider.defaultDispatcher) {
            collectRealTimeConfiguration()
        }
    }
}
