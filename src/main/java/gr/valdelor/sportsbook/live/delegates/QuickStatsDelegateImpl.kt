/*
 * Drives a quick stats popup for one live event at a time through a single nullable state flow.
 * Either entry point cancels the previous coroutine, writes a fresh loading state and looks up the
 * sport's polling interval in the cached territory configuration. When that interval is non-zero,
 * it collects polled results from the use case. Each result is folded into the current state by
 * applyQuickStatsResult, which picks a mapper by sport, and polling is restarted after every
 * result. ensureEventStillLive and clearQuickStats replace the state with a default one and stop
 * the running job.
 */
package gr.valdelor.sportsbook.live.delegates

import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.SuccessResult
import com.selrinix.sportsbook.danae.network.model.response.QuickStatsDto
import com.selrinix.ui.extensions.ColorParser
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import common.helpers.TerritoryManager
import common.helpers.coroutines.RealTimeConfigurationHelper
import gr.valdelor.sportsbook.helpers.QuickStatsResult
import gr.valdelor.sportsbook.helpers.QuickStatsUseCase
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.live.delegates.quickstats.mapper.QuickStatsMappers
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsSport
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsUiState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The scope provider is read only once, to obtain the default scope in which every job of this
 * class runs.
 */
class QuickStatsDelegateImpl @Inject internal constructor(
    private val useCase: QuickStatsUseCase,
    coroutineScopeProvider: CoroutineScopeProvider,
    private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    private val localConfiguration: TerritoryManager,
    private val quickStatsUiMapperFactory: QuickStatsMappers,
) {
    private val coroutineScope = coroutineScopeProvider.defaultScope
    /**
     * Starts as null, and applyQuickStatsResult keeps a null state null, so results have no effect
     * until an entry point writes a loading state.
     */
    private val mutableState = MutableStateFlow<QuickStatsState?>(null)

    /** Currently running quick stats job, if any. */
    private var job: Job? = null

    /** Observable quick stats state; null until quick stats are first shown or cleared. */
    val uiState: StateFlow<QuickStatsState?> = mutableState

    /**
     * Hides the popup and cancels any running job.
     */
    fun clearQuickStats() {
        // The state is replaced by a default instance rather than copied, so the event id, sport,
        // row and colours of the previous event are all dropped before the polling job is
        // cancelled.
        mutableState.update { QuickStatsState() }
        job?.cancel()
    }

    /**
     * Clears quick stats unless the tracked event is found in [sports] without a penalty shootout shown.
     * Does nothing while a state exists with the popup hidden.
     */
    suspend fun ensureEventStillLive(sports: List<SportDto?>?) {
        // A null state does not return here and goes on to the search below.
        if (uiState.value?.showPopup == false) return
        // Events of all sports are flattened. An event counts only if its id matches and evr is
        // present with showPenaltyShootout exactly false, because a null evr does not equal false.
        // A null sports list yields false, so passing null always clears.
        val stillLive = sports
            ?.flatMap { it?.events.orEmpty() }
            ?.any { it.eventId == uiState.value?.eventIdForStats && it.evr?.showPenaltyShootout == false }
            ?: false
        if (!stillLive) clearQuickStats()
    }

    /**
     * Called when the user taps on a top event.
     * Cancels the previous job, shows the popup in its loading state and polls the stats of the event.
     */
    fun showQuickStats(event: TopEventUiModel) {
        // Cancelling first means at most one polling collection writes to the state at a time.
        job?.cancel()
        job = coroutineScope.launch {
            val sport = event.sportId.toQuickStatsSport()
            // The state is rebuilt from scratch, so eventRow from an earlier call does not
            // survive. The colours are taken as given from the first two participants and are null
            // when fewer exist.
            mutableState.update {
                QuickStatsState(
                    quickStatsUiModel = QuickStatsUiState.Skeleton,
                    sport = sport,
                    eventIdForStats = event.eventId,
                    showPopup = true,
                    homeTeamColor = event.participants.getOrNull(0)?.color,
                    awayTeamColor = event.participants.getOrNull(1)?.color,
                )
            }

            // The interval comes from the enabledSports entry whose sportId matches. A sport that
            // is absent, or has no interval, gives 0.
            val pollIntervalMs = localConfiguration
                .getCachedConfiguration()!!
                .liveOverviewConfigurationDto
                .quickStatsConfig
                .enabledSports
                .find { it.sportId == event.sportId }
                ?.pollingIntervalMs
                ?: 0L
            // With 0 the popup stays in its Skeleton state and no polling starts.
            if (pollIntervalMs == 0L) return@launch

            val commonSettings = realTimeConfigurationHelper.danaeConfigState.value
            val language = commonSettings.getLanguage()
            // Uses operator 4 when the settings carry none.
            val operatorId = commonSettings.operator ?: 4

            // collectLatest cancels the handling of an earlier emission once a newer one arrives.
            // Both branches apply the result and then restart polling with the same interval.
            useCase.observeQuickStats(
                eventId = event.eventId,
                language = language,
                operator = operatorId,
                intervalMs = pollIntervalMs
            ).collectLatest { result ->
                when (result) {
                    is SuccessResult<*> -> {
                        val dto = result.data as QuickStatsDto
                        applyQuickStatsResult(QuickStatsResult.Success(dto))
                        useCase.pollingManager.restartPolling(pollIntervalMs)
                    }

                    is ErrorResult<*> -> {
                        // An error switches the content to NoData while keeping the event, sport
                        // and colours, and polling continues.
                        applyQuickStatsResult(QuickStatsResult.Error())
                        useCase.pollingManager.restartPolling(pollIntervalMs)
                    }
                }
            }
        }
    }

    /**
     * Starts quick stats for an event found in [sports].
     *
     * Does nothing if the event is not found or shows a penalty shootout. Otherwise shows the popup
     * in its loading state and, if the sport has a polling interval configured, polls the stats.
     *
     * @param eventId  Event to show stats for.
     * @param sportId  Its sport ID.
     * @param sports   Live sports whose events are searched for [eventId].
     */
    fun loadQuickStatsForSport(
        eventId: String,
        sportId: String,
        sports: List<SportDto?>?,
    ) {
        // Same single-job rule as in showQuickStats.
        job?.cancel()
        job = coroutineScope.launch {
            // A null list ends the new job before anything is written, so the existing state stays
            // as it was.
            val liveEvents = sports?.flatMap { it?.events.orEmpty() } ?: return@launch
            // The index is into the flattened list across all sports. For example, with two events
            // in the first sport and the target as the third event of the second sport, the index
            // is 4. The same shootout rule as ensureEventStillLive applies.
            val targetEventRow = liveEvents.indexOfFirst {
                it.eventId == eventId && it.evr?.showPenaltyShootout == false
            }
            // No match leaves the state untouched.
            if (targetEventRow == -1) return@launch

            // Show the popup in its loading state
            val sport = sportId.toQuickStatsSport()
            mutableState.update {
                QuickStatsState(
                    quickStatsUiModel = QuickStatsUiState.Skeleton,
                    sport = sport,
                    eventRow = targetEventRow,
                    eventIdForStats = eventId,
                    showPopup = true,
                    homeTeamColor = ColorParser.parseColor(
                        liveEvents.getOrNull(targetEventRow)?.participants?.getOrNull(0)?.participantColor
                    ),
                    awayTeamColor = ColorParser.parseColor(
                        liveEvents.getOrNull(targetEventRow)?.participants?.getOrNull(1)?.participantColor
                    ),
                )
            }

            // Same lookup as in showQuickStats: a missing sport or missing interval gives 0, and 0
            // stops before polling.
            val pollIntervalMs = localConfiguration
                .getCachedConfiguration()!!
                .liveOverviewConfigurationDto
                .quickStatsConfig.enabledSports
                .find { it.sportId == sportId }
                ?.pollingIntervalMs
                ?: 0L
            if (pollIntervalMs == 0L) return@launch

            val commonSettings = realTimeConfigurationHelper.danaeConfigState.value
            val language = commonSettings.getLanguage()
            val operatorId = commonSettings.operator ?: 4

            useCase.observeQuickStats(
                eventId = eventId,
                language = language,
                operator = operatorId,
                intervalMs = pollIntervalMs,
            ).collectLatest { result ->
                when (result) {
                    is SuccessResult<*> -> {
                        val dto = result.data as QuickStatsDto
                        applyQuickStatsResult(QuickStatsResult.Success(dto))
                        useCase.pollingManager.restartPolling(pollIntervalMs)
                    }

                    is ErrorResult<*> -> {
                        applyQuickStatsResult(QuickStatsResult.Error())
                        useCase.pollingManager.restartPolling(pollIntervalMs)
                    }
                }
            }
        }
    }

    /** Atomically updates the state based on a QuickStatsResult. */
    private fun applyQuickStatsResult(result: QuickStatsResult) {
        // Runs inside update, so the sport used to choose the mapper is read from the state as it
        // is being replaced.
        mutableState.update { state ->
            when (result) {
                is QuickStatsResult.Success -> {
                    if (state != null) {
                        // FOOTBALL and OTHER both fall to the football mapper.
                        val mapper = when (state.sport) {
                            QuickStatsSport.TENNIS -> {
                                quickStatsUiMapperFactory.tennis
                            }

                            QuickStatsSport.BASKETBALL -> {
                                quickStatsUiMapperFactory.basketball
                            }

                            else -> {
                                quickStatsUiMapperFactory.football
                            }
                        }

                        // This local result shadows the parameter. Its stats, ball possession and
                        // period description fill Data, and every other field of the state is
                        // copied unchanged.
                        val result = mapper.map(result.data)
                        state.copy(
                            quickStatsUiModel = QuickStatsUiState.Data(
                                result.stats,
                                result.ballPossession,
                                result.periodDescription
                            )
                        )
                    } else {
                        null
                    }
                }

                is QuickStatsResult.Error -> {
                    state?.copy(
                        quickStatsUiModel = QuickStatsUiState.NoData
                    )
                }
            }
        }
    }

    /**
     * Matching is exact and case-sensitive. Null or any other code maps to OTHER, which
     * applyQuickStatsResult then treats like football.
     */
    private fun String?.toQuickStatsSport(): QuickStatsSport = when (this) {
        "TENN" -> QuickStatsSport.TENNIS
        "FOOT" -> QuickStatsSport.FOOTBALL
        "BASK" -> QuickStatsSport.BASKETBALL
        else -> QuickStatsSport.OTHER
    }
}
