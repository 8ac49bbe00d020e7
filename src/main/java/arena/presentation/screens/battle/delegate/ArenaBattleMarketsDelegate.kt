/*
 * Keeps the battle screen's market list in step with the betslip. observeBetslip collects
 * selection changes in the given scope, and each change calls renderMarkets. renderMarkets reads
 * the current state, maps markets on the default dispatcher and writes the model back through
 * mutateState, or null on failure. Each render cancels the previous one, so only the latest result
 * lands.
 */
package arena.presentation.screens.battle.delegate

import renlaFen.presentation.EventMappingFunction
import arena.presentation.mappers.analytics.StarPlayerArenaAnalytics
import arena.presentation.mappers.ArenaSelectionMapper
import arena.presentation.screens.battle.BattleScreenUiState
import com.selrinix.logging.Logger
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionStateSource
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.MainFiltersUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class ArenaBattleMarketsDelegate(
    private val marketsMapper: ArenaSelectionMapper,
    private val analyticsMapper: StarPlayerArenaAnalytics,
    private val betSlip: SelectionStateSource,
    internal val analyticsEngine: AnalyticsEventListener,
    private val dispatcherProvider: DispatcherProvider,
    private val scope: CoroutineScope,
    private val mutateState: (BattleScreenUiState.() -> BattleScreenUiState) -> Unit,
    private val currentState: () -> BattleScreenUiState,
) {
    /**
     * Must be assigned before renderMarkets does anything; while it is null, every render returns
     * early.
     */
    var marketsRenderer: EventMappingFunction? = null
    /**
     * Cancelled and replaced on each render, so an older, slower mapping cannot overwrite a newer
     * model.
     */
    var renderJob: Job? = null

    // region Observation
    fun observeBetslip() {
        scope.launch { betSlip.observeSelections().collect(BetslipCollector(this@ArenaBattleMarketsDelegate)) }
    }
    // endregion

    // region Mapping
    fun renderMarkets() {
        val state = currentState()
        // Missing data, id or renderer skips the render and leaves the current markets and any
        // running job as they are.
        val events = state.marketData ?: return
        val battleId = state.marketEventId ?: return
        val renderer = marketsRenderer ?: return
        val selectedIds = betSlip.observeSelections().value
        renderJob?.cancel()
        renderJob = scope.launch {
            // runCatching also traps cancellation, so ensureActive below and the rethrow in
            // onFailure stop a cancelled job from writing state.
            val result = runCatching {
                withContext(dispatcherProvider.defaultDispatcher) {
                    marketsMapper.mapMarkets(events, battleId, state, selectedIds, renderer)
                }
            }
            // Stop here if this render was cancelled while mapping
            ensureActive()
            result.fold(
                onSuccess = { model -> mutateState { copy(markets = model) } },
                onFailure = { cause ->
                    if (cause is CancellationException) throw cause
                    Logger.logException(cause)
                    mutateState { copy(markets = null) }
                },
            )
        }
    }
    // endregion

    companion object {
        val TAG: String = ArenaBattleMarketsDelegate::class.java.simpleName

        fun BattleScreenUiState.isMarketFilterAvailable(
            marketFilters: MainFiltersUiModel?,
            filterId: String,
        ): Boolean = (isContent() && !canShowLiveState() &&
                marketFilters?.filters?.any { it.id == filterId } == true).also {
            // Logs only on false, and the result passes through unchanged; for example, null
            // filters give false and one log line.
            if (!it) Logger.message(TAG) { "Unavailable Arena market filter $filterId" }
        }
    }
}
