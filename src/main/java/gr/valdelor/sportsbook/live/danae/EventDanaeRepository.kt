/*
 * Tracks one live sports event from the Danae real-time feed and publishes it as two observable
 * flows: a legacy-shaped event status and lineups data. It extends DanaeRepository and overrides
 * how a message's version is read, how a message changes the shared state, and how a redraw is
 * emitted. On a redraw or an initial fetch, the state becomes a snapshot, which is converted to a
 * LiveEventDto and published. The snapshot is then passed to pushLineups, which builds lineups
 * data from layout rules. A resync clears the state, refetches the event starting one version
 * before the one the resync names, and then forces a redraw flagged as initial.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.sportsbook.market.model.Tutorial
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.Timer
import common.helpers.TerritoryManager
import common.helpers.coroutines.RealTimeConfigurationHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.helpers.MatchComboViewModelFactory
import gr.valdelor.sportsbook.helpers.serializers.DanaeToLegacyTransformationHelper
import gr.valdelor.sportsbook.models.LiveEventWithStatus
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventSnapshot
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.toSnapshot
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.models.field.LineupsData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * eventId is supplied at creation through the assisted factory, and Dagger injects the rest. The
 * inherited state, coroutineScope, dispatcher, shouldEmit and lastRedrawTime are read and written
 * from coroutines launched on that dispatcher.
 */
class EventDanaeRepository @AssistedInject constructor(
        dispatcherProvider: DispatcherProvider,
        private val eventApiCalls: EventDanaeApiCallsUseCase,
        timeWrapper: TimeRemaining,
        private val realTimeConfiguration: RealTimeConfigurationHelper,
        timer: Timer,
        private val fieldLayoutBuilder: LineupsDataBuilder,
        private val localConfiguration: TerritoryManager,
        private val resourceProvider: StringResources,
        @Assisted private val eventId: String
) : DanaeRepository<DanaeLiveEventState>(dispatcherProvider, timeWrapper, realTimeConfiguration, timer) {

    /**
     * The arguments follow the same positional layout as in emitRedraw: DTO, snapshot, a third
     * value, the init flag, a flag set when DTO conversion failed, and a final flag. It starts
     * with no event, not initial and no conversion failure, so collectors receive a non-null value
     * before any data arrives.
     */
    private val liveEventStatusState = MutableStateFlow(
            LiveEventWithStatus(
                    null, null,
                    null,
                    false, false, true
            )
    )

    /**
     * The exposed type is nullable, but the backing flow is only ever assigned non-null values in
     * this class.
     */
    val liveEventStatus: StateFlow<LiveEventWithStatus?> = liveEventStatusState

    /**
     * Null until pushLineups first runs. It is overwritten only when lineups are disabled or a
     * layout is successfully built.
     */
    private val lineupsState: MutableStateFlow<LineupsData?> = MutableStateFlow(null)
    val lineupsFlow: StateFlow<LineupsData?> = lineupsState
    init {
        // Tunes the grace period inherited from DanaeRepository for this event repository.
        gracePeriodMillis = 700L
    }

    /**
     * When there is no state, or it yields no snapshot, nothing is published and lastRedrawTime is
     * left unchanged. A snapshot whose DTO conversion returns null is still published, with the
     * conversion-failure flag set to true.
     */
    override fun emitRedraw(isInit: Boolean) {
        val snapshot: DanaeLiveEventSnapshot? = state?.toSnapshot()
        val liveEventDto = toLiveEventDto(snapshot)
        if (snapshot != null) {
            Logger3.logError(
                    "Danae",
                    message = "EventRepository: On Emit: ${liveEventDto?.eventId}  isInit:$isInit",
                    type = LoggerType.CONSOLE
            )
            liveEventStatusState.value = LiveEventWithStatus(liveEventDto, snapshot, null, isInit, liveEventDto == null, true)
            lastRedrawTime = System.currentTimeMillis()
            // Lineups are rebuilt on every redraw, so they follow the same snapshot as the status
            // flow.
            pushLineups(snapshot)
        }
    }

    /**
     * The message is ignored, and a state that has never received a version counts as 0.
     */
    override fun getLatestVersion(message: DanaeMessage, state: DanaeLiveEventState): Long {
        return state.version ?: 0L
    }

    override fun applyMessage(message: DanaeMessage, state: DanaeLiveEventState) {
        // The payload object carries its own handling logic and mutates the state in place.
        val transformer = message.payload
        transformer.handleEventMessage(message, state)
        // The version is advanced only after the payload has changed the state, so getLatestVersion
        // reports the last applied message.
        state.version = message.version
    }

    /**
     * This only seeds the status when no state exists yet, and it never assigns state itself. With
     * ids "123" and "456", only "123" is fetched, while the log line shows "123, 456".
     */
    override fun fetchLatestData(vararg eventId: String) {
        if (state != null) return
        coroutineScope.launch(dispatcher) {
            if(eventId.isEmpty()) return@launch
            val newState = eventApiCalls.fetchLiveEventWithDefaults(eventId.first(), true)
            if (newState == null) return@launch
            val snapshot = newState.toSnapshot()
            if(snapshot != null) {
                // The status is published as not initial and without a conversion-failure flag,
                // whatever the DTO conversion returns.
                liveEventStatusState.value = LiveEventWithStatus(toLiveEventDto(snapshot as DanaeLiveEventSnapshot?), snapshot as DanaeLiveEventSnapshot?, null, false, false, true)
                pushLineups(snapshot as DanaeLiveEventSnapshot)
                Logger3.logError(
                        "Danae",
                        message = "Push: Event ${eventId.joinToString()} Fetch Latest Successful",
                        type = LoggerType.CONSOLE
                )
            }
        }
    }

    /**
     * The state is cleared first, so fetchLatestData and emitRedraw see no state until the refetch
     * completes.
     */
    override fun resetEvent(message: DanaeMessage) {
        coroutineScope.launch(dispatcher) {
            Logger3.logError(
                    "Danae",
                    message = "EventRepository: Resync Version: ${message.version}",
                    type = LoggerType.CONSOLE
            )
            reset()
            // refetch event snapshot for the version replied in resync request
            val resyncedVersion = message.version.toString()
            // A second coroutine performs the network work after the log and reset have run in the
            // outer one.
            coroutineScope.launch(dispatcher) {
                // This eventId is the class's assisted String, not a parameter.
                if (eventId.isEmpty()) return@launch
                // The fetch starts one version earlier than the resync version, so a resync to
                // version 42 requests from "41".
                val previousVersion = (resyncedVersion.toLong() - 1).toString()

                val live = eventApiCalls.realTimeConfigurationHelper
                val eventContract = live.liveEventConfig
                // Each value falls back to a fixed default when the live event config does not
                // provide one.
                val mainUrl = eventContract.lineupsDataApiPath ?: "danae-webapi/api/live/events/"
                val domain = eventContract._language ?: 1
                val operator = eventContract._operator ?: 6

                // The fetch is wrapped by the use case's retry helper with no exception handler. A
                // null result means no state was recovered.
                val fetchedState = eventApiCalls.executeWithRetry(5, 5500, exceptionHandler = null) {
                    fetchLiveEvent(
                            maxRetries = 5,
                            useCase = eventApiCalls,
                            mainUrl = mainUrl,
                            eventId = eventId,
                            previousVersion = previousVersion,
                            domain = domain.toString(),
                            operator = operator.toString()
                    )
                }

                // Set even when the refetch fails, so later redraws are allowed to emit either
                // way.
                shouldEmit = true
                if (fetchedState != null) {
                    // Replaces the cleared state, and emitRedraw(true) then publishes it as an
                    // initial load.
                    state = fetchedState as DanaeLiveEventState?
                    emitRedraw(true)
                }
            }
        }
    }

    /**
     * When the lineups market is disabled, an empty non-live LineupsData is published. If the
     * layout, sport, event, rules or per-sport rules are missing, result is null and the previous
     * lineups value is kept.
     */
    private fun pushLineups(eventSnapshot: DanaeLiveEventSnapshot) {
        val liveEventConfig = realTimeConfiguration.liveEventConfig
        if (liveEventConfig._lineupsMarketEnabled != true) {
            lineupsState.value = LineupsData(
                    isLive = false,
            )
            return
        }

        val liveEventLayout = DanaeToLegacyTransformationHelper.liveEventLayout

        val result = liveEventLayout?.run {

            val event = eventSnapshot.event
            val sport = eventSnapshot.sport

            if (sport == null || event == null || marketsLineupsRules == null){
                null
            }else{

                // Rules are keyed by the sport id as a string (sportId 1 looks up "1"), while
                // statistics mappings use sportId directly and tabs use sport.id.
                val marketTypesRulesPerSport = marketsLineupsRules.marketTypeRulesPerSport?.get(sport.sportId.toString())

                if (marketTypesRulesPerSport == null){

                    null
                }else {

                    val teamMarketTypeRules = marketsLineupsRules.teamMarketTypeRulesPerSport?.get(sport.sportId.toString())
                    val statisticTypesByMarket = statisticsLayout?.sportMarketTypeMappings?.get(sport.sportId)
                    val filterTabs = fieldLayoutBuilder.appConstants.liveEventSettings?.tabs?.get(sport.id)
                    // Only the tab of type "lineups" contributes tutorials. Missing fields become
                    // an empty id and title, enforced false, and no league ids.
                    val tutorials = filterTabs?.firstOrNull { it.type == "lineups" }?.tutorials?.map { tutorial ->
                        Tutorial(
                            id = tutorial.id.orEmpty(),
                            title = tutorial.title.orEmpty(),
                            articleId = tutorial.articleId,
                            articleUrl = tutorial.articleUrl,
                            enforced = tutorial.enforced ?: false,
                            leagueIds = tutorial.leagueIds ?: emptyList()
                        )
                    } ?: emptyList()

                    // No combo market data is passed, so the view model is built from league,
                    // sport and tutorials alone.
                    val matchComboViewModel = MatchComboViewModelFactory.createMatchComboViewModel(
                        leagueId = event.leagueId.toString(),
                        sportId = sport.id,
                        tutorials = tutorials,
                        isBreadcrumbNavigation = false,
                        localConfiguration = fieldLayoutBuilder.localConfiguration,
                        comboMarketData = null,
                    )

                    // Formations are passed as null, and selections and markets come straight from
                    // the snapshot.
                    fieldLayoutBuilder.createLineupsData(
                        lineupsEvent = LineupsEvent(
                            eventId = event.id,
                            sportId = event.sportId,
                            matchComboEnabled = event.matchComboEnabled,
                            matchComboAllowedMarketTypes = event.matchComboAllowedMarketTypes,
                            roster = event.roster,
                            leagueName = eventSnapshot.league?.name.orEmpty(),
                            regionName = eventSnapshot.zone?.name.orEmpty(),
                            participants = event.participants,
                            eventName = event.name,
                            isLive = event.isLive,
                            isSuspended = event.isSuspended,
                        ),
                        marketTypeRulesPerSport = marketTypesRulesPerSport,
                        teamMarketTypeRulesPerSport = teamMarketTypeRules,
                        statisticsTypes = statisticTypesByMarket,
                        marketRules = marketsLineupsRules,
                        statistics = event.statistics,
                        selectionsById = eventSnapshot.selections,
                        allMarkets = eventSnapshot.markets,
                        formations = null,
                        matchComboViewModel = matchComboViewModel,
                    )
                }
            }
        }
        if (result != null) lineupsState.value = result
    }

    /**
     * Callers supply only the event id. Dagger provides every other constructor argument.
     */
    @AssistedFactory
    interface EventDanaeRepositoryFactory {
        fun create(@Assisted eventId: String): EventDanaeRepository
    }

    /**
     * Both settings are read from the cached configuration on each call. Without one,
     * expandAllEvents is null and unifiedPlayerListEnabled is false.
     */
    private fun toLiveEventDto(snapshot: DanaeLiveEventSnapshot?): LiveEventDto? = DanaeToLegacyTransformationHelper.toLiveEventDTO(snapshot, resourceProvider, sportTypesByLegacyId = DanaeToLegacyTransformationHelper.sportTypesByLegacyId, expandAllEvents = localConfiguration.getCachedConfiguration()?.expandCollapseConfig?.live, unifiedPlayerListEnabled  = localConfiguration.getCachedConfiguration()?.unifiedPlayerListEnabled == true)
}
