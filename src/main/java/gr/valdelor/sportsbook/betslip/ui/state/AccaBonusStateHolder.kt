/*
 * Keeps two observable pieces of accumulator-bonus state, a map of bonuses keyed by int and a bet
 * slip type, in step with the betslip and the territory configuration. While the bonus setting is
 * enabled, each change to the betslip state, tab count or bonus token starts a recalculation
 * through AccaBonusHelper, and its callbacks write the results into the state flows. When the
 * setting is off, or the betslip reports an amount error, both flows are reset to an empty map and
 * null. All collection runs in the provider's main scope.
 */
package gr.valdelor.sportsbook.betslip.ui.state

import common.helpers.TerritoryManager
import common.helpers.stateInScope
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import gr.valdelor.sportsbook.helpers.AccaBonusHelper
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.viewModels.BetslipViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

internal class AccaBonusStateHolder(
    private val betslip: BetSlip,
    private val accaBonusHelper: AccaBonusHelper,
    localConfiguration: TerritoryManager,
    coroutineScopeProvider: CoroutineScopeProvider,
) {
    /**
     * Starts as an empty map, and resets write an empty map again, so collectors never see null
     * from this class.
     */
    private val _bonusesState = MutableStateFlow<Map<Int, Bonus>?>(emptyMap())
    val bonusesFlow: StateFlow<Map<Int, Bonus>?> = _bonusesState

    private val _bonusBetSlipState = MutableStateFlow<BetSlipType?>(null)
    val bonusBetSlipFlow: StateFlow<BetSlipType?> = _bonusBetSlipState

    private val mainScope = coroutineScopeProvider.mainScope

    private val bonusConfigFlow = localConfiguration.configurationStateFlow.stateInScope(
        mainScope
    ) {
        it.config.bonus.enable
    }

    /**
     * Derived from the same configuration field as bonusConfigFlow, but it is read by value inside
     * the collector rather than collected.
     */
    private val isBonusEnabledFlow: StateFlow<Boolean?> =
        localConfiguration.configurationStateFlow.stateInScope(
            mainScope
        ) {
            it.config.bonus.enable
        }

    // Follows the betslip only while the bonus configuration is enabled, otherwise emits null
    private val bonusFlow: Flow<BetslipViewModel?> =
        bonusConfigFlow.flatMapLatest {
            // A null configuration value counts as disabled, and flatMapLatest cancels the running
            // combine whenever the setting changes.
            if (it == true) {
                // Emits only after all three sources have emitted once; the tab count and token
                // values are discarded and serve only as triggers.
                combine(
                    betslip.betslipStateFlow,
                    betslip.betslipTabState.tabCount,
                    betslip.bonusTokenStateFlow
                ) { state, _, _ -> state.viewModel }
            } else {
                flowOf(null)
            }
        }

    init {
        mainScope.launch {
            bonusFlow.collect { viewModel ->
                if (viewModel == null) {
                    _bonusesState.value = emptyMap()
                    _bonusBetSlipState.value = null
                    return@collect
                }

                // The tab count is read at collection time, not taken from the combined emission.
                val tabState = betslip.buildBetslipTabState(
                    betslip.betslipTabState.currentTabCount,
                    viewModel
                )

                accaBonusHelper.dispatchAccaBonusCalculation(
                    viewModel,
                    tabState.summary.stake,
                    {
                        _bonusesState.value = it
                    },
                    {
                        _bonusBetSlipState.value = it
                    }
                )

                if (isBonusEnabledFlow.value == true) {
                    // On tab 3 the bonus is also computed for tab 1 (single leg) or tab 2
                    if (viewModel.betslipState?.tabId == 3) {
                        // For example, a tab-3 slip with one leg takes its stake from tab 1, and
                        // one with four legs takes it from tab 2.
                        val tabId = if (viewModel.legCount == 1) {
                            1
                        } else {
                            2
                        }
                        val stake = betslip.buildBetslipTabState(tabId, viewModel).summary.stake
                        accaBonusHelper.getAccaBonusForBetslip(
                            viewModel,
                            stake,
                            {
                                _bonusesState.value = it
                            }
                        )
                    }
                }
            }
        }

        mainScope.launch {
            // Each amount error clears both flows until the next betslip emission recalculates
            // them.
            betslip.amountErrorEventsFlow.collect {
                _bonusesState.value = emptyMap()
                _bonusBetSlipState.value = null
            }
        }
    }
}
