/*
 * Keeps the live availabilities state that the DanaeRepository base class manages, and republishes
 * it as per-event StateFlows for events, stream, pitch and statistics coverage, plus a loaded
 * flag. State arrives in three ways. initializeData loads a versioned snapshot with retries,
 * applyMessage folds incremental messages into the current state, and fetchLatestData makes a
 * one-off fetch while no state exists. Each publish goes through publishAvailabilities, which
 * rebuilds every map from one LiveAvailabilitiesDto. resetEvent clears the state and reloads it
 * from the version carried by the message.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.sportsbook.danae.model.DanaePitchCoverage
import com.selrinix.sportsbook.danae.model.DanaeStatisticsCoverage as StatisticsCoverage
import com.selrinix.sportsbook.network.model.LiveAvailabilitiesDto
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.Timer
import common.helpers.coroutines.RealTimeConfigurationHelper
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.DanaeMessageHandlingTypeEnum
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.UtilityHelpers

internal class DanaeAvailabilitiesRepository(
    private val apiCallsUseCase: DanaeAvailabilitiesApiCallsUseCase,
    dispatcherProvider: DispatcherProvider,
    timeWrapper: TimeRemaining,
    realTimeConfigurationHelper: RealTimeConfigurationHelper,
    timer: Timer,
) : DanaeRepository<LiveAvailabilitiesDto>(
    dispatcherProvider,
    timeWrapper,
    realTimeConfigurationHelper,
    timer
) {
    /**
     * Maps each event key to its sportId and leagueId.
     */
    private val _events = MutableStateFlow<Map<String, Pair<String, Int>>>(emptyMap())
    val events = _events.asStateFlow()

    /**
     * Maps an event key to the provider ids of its streams; events without streams have no entry.
     */
    private val _streamCoverage = MutableStateFlow<Map<String, List<Int>>>(emptyMap())
    val streamCoverage = _streamCoverage.asStateFlow()

    private val _pitchCoverage = MutableStateFlow<Map<String, List<DanaePitchCoverage>>>(emptyMap())
    val pitchCoverage = _pitchCoverage.asStateFlow()

    private val _statisticsCoverage =
        MutableStateFlow<Map<String, List<StatisticsCoverage>>>(emptyMap())
    val statisticsCoverage = _statisticsCoverage.asStateFlow()

    /**
     * Becomes true at the end of each publish and false again on reset.
     */
    private val _isLoaded = MutableStateFlow(false)
    val isLoaded = _isLoaded.asStateFlow()

    init {
        // Overrides the base repository's gracePeriodMillis for this repository.
        gracePeriodMillis = 1200L
    }

    override fun resolveHandlingType(
        message: DanaeMessage,
        currentVersion: Long
    ): DanaeMessageHandlingTypeEnum {
        // Compares the message's payload version with the current version, which getLatestVersion
        // takes from the state.
        return DanaeMessageHandlingTypeEnum.compareVersions(
            messageVersion = message.payload.payloadVersion,
            versionToCheck = currentVersion
        )
    }

    override fun reset() {
        // The loaded flag is cleared before the base reset, so observers see "not loaded" first.
        // The events map is not cleared here; the next publish replaces it.
        _isLoaded.value = false
        super.reset()
        _streamCoverage.value = emptyMap()
        _pitchCoverage.value = emptyMap()
        _statisticsCoverage.value = emptyMap()
    }

    override fun emitRedraw(force: Boolean) {
        Logger.log(4, "Danae", "Availabilities: EmitSportList called, state null: ${state == null}")
        // Publishes only when the base state is set, and records the redraw time only after a
        // publish.
        state?.let {
            publishAvailabilities(it)
            lastRedrawTime = System.currentTimeMillis()
        }
    }

    override fun fetchLatestData(vararg eventId: String) {
        // Fetches only while no state exists. The result is published but not stored as state, so
        // later calls fetch again until state is set.
        if (state != null) return

        coroutineScope.launch(dispatcher) {
            apiCallsUseCase.fetchLatestLiveAvailabilities()?.run {
                publishAvailabilities(this)
            }
        }
    }

    override fun getLatestVersion(
        message: DanaeMessage,
        state: LiveAvailabilitiesDto
    ): Long {
        return state.version
    }

    /**
     * Resets and then reloads from the message's version; initializeData launches its own
     * coroutine.
     */
    override fun resetEvent(message: DanaeMessage) {
        coroutineScope.launch(dispatcher) {
            val version = message.payload.payloadVersion.toString()
            Logger.e("Danae", "Resync Payload Version: $version", LoggerType.CONSOLE)
            reset()
            initializeData(version)
        }
    }

    fun initializeData(version: String) {
        coroutineScope.launch(dispatcher) {
            // Data is requested for the version preceding the given one
            val version = (version.toLong() - 1).toString()
            UtilityHelpers.logMessage(4, "Availabilities: InitializeData called with version: ", version, "Danae")
            val config = apiCallsUseCase.realTimeConfigurationHelper.liveAvailabilitiesConfig

            val maxAttempts = config.latestInitialDataApiMaxRetries

            val initialData = apiCallsUseCase.executeWithRetry(
                maxRetries = maxAttempts,
                retryDelay = config.versionDataApiIntervalMillis
            ) { attempt ->
                // Only the last attempt is flagged as an init request
                val isInit = attempt >= maxAttempts - 1

                // The path is versionDataApiPath followed by the decremented version, with isInit
                // as a query parameter.
                val url = apiCallsUseCase.serviceUrlHelper.getUrlWithPathsAndQuery(
                    ProductType.SPORTS_BOOK,
                    listOf(
                        config.versionDataApiPath,
                        version
                    ),
                    QueryParameter("isInit", isInit.toString())
                )

                val headers = apiCallsUseCase.createHeaders(
                    config.language.toString(),
                    config.operator.toString()
                )

                apiCallsUseCase.danaeService.fetchLiveAvailabilities(url, headers)
            }
            val shouldEmit = true
            // The log reports whether the retries produced data and how many live event ids it
            // holds.
            Logger.log(4, "Danae", "Availabilities: InitialData is null: ${initialData == null}, events: ${initialData?.liveEventIds?.size ?: 0}")
            // If every attempt fails and the result is null, the state and all flows stay as they
            // were.
            initialData?.run {
                // The snapshot becomes the base state before the redraw, because emitRedraw
                // publishes from state.
                this@DanaeAvailabilitiesRepository.state = this
                emitRedraw(shouldEmit)
            }
        }
    }

    override fun applyMessage(
        message: DanaeMessage,
        state: LiveAvailabilitiesDto
    ) {
        // The version is taken from the message payload rather than from the handler's result, so
        // getLatestVersion reports the version of the last applied message.
        this.state = (message.payload.handleAvailabilitiesMessage(message, state)).copy(
            version = message.payload.payloadVersion
        )
    }

    private fun publishAvailabilities(dto: LiveAvailabilitiesDto) {
        // Fresh maps are built on every call, so events missing from the dto drop out of every
        // flow.
        val events = mutableMapOf<String, Pair<String, Int>>()
        val streams = mutableMapOf<String, List<Int>>()
        val pitches = mutableMapOf<String, List<DanaePitchCoverage>>()
        val statistics = mutableMapOf<String, List<StatisticsCoverage>>()
        dto.liveEvents.forEach { event ->
            events[event.key] = event.value.sportId to event.value.leagueId

            // Null and empty provider lists are treated alike, and both leave out the map entry.
            val providerIds = event.value.streams.orEmpty()
            if (providerIds.isNotEmpty()) streams[event.key] = providerIds.map { it.providerId }

            val pitchProviders = event.value.pitches.orEmpty()
            if (pitchProviders.isNotEmpty()) {
                pitches[event.key] =
                    pitchProviders.map { DanaePitchCoverage(it.providerId, it.supportedVersion) }
            }

            val providerStatistics = event.value.statistics.orEmpty()
            if (providerStatistics.isNotEmpty()) {
                statistics[event.key] = providerStatistics.map {
                    StatisticsCoverage(
                        it.providerId,
                        it.providerEventId,
                        it.isDetailed,
                        it.tab
                    )
                }
            }
        }
        // The coverage flows are assigned one after another, and isLoaded is set last. An observer
        // that sees true can therefore read all four maps from this publish.
        _events.value = events
        _streamCoverage.value = streams
        _pitchCoverage.value = pitches
        _statisticsCoverage.value = statistics
        _isLoaded.value = true
    }
}
