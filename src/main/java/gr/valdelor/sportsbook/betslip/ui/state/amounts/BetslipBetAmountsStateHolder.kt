/*
 * Keeps the per-bet stake entry state behind a betslip amount keypad and pushes changed amounts
 * into the betslip's bet view models and its task queue. Keypad events go through onAmountEvent,
 * which applies a transform to one stake inside uiState.update. Only when the numeric amount
 * changes does updateBetAmount write the view model and launch a debounced job that builds update
 * options and enqueues a BetUpdateTask. start must be called so the betslip's state, tab-count and
 * amount-set flows can rebuild stakesPerBetId and prune or clear activeBets. One-off actions go
 * out on sharedEvents, and close cancels the main scope, which stops all of these coroutines.
 */
package gr.valdelor.sportsbook.betslip.ui.state.amounts

import common.enums.BetslipBonusTokenType
import common.helpers.AnalyticsEventListener
import common.helpers.CurrencyFormatter
import common.helpers.LocalConfiguration
import common.helpers.SuccessCallback
import common.helpers.analytics.betslip.BetslipEvent
import common.helpers.formatAmount
import common.interfaces.UserHelperIf
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.BetUpdateTask
import gr.valdelor.sportsbook.viewModels.BetslipBetState
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/**
 * The state has two stake maps: stakesPerBetId mirrors every bet from the betslip flow, while
 * activeBets holds the stakes the user has opened or edited, keyed by bet id.
 */
class BetslipBetAmountsStateHolder(
    coroutineProvider: CoroutineScopeProvider,
    val betslip: BetSlip,
    private val localConfiguration: LocalConfiguration,
    private val userHelper: UserHelperIf,
    val stakeFormatter: StakeFormatter,
    val inputHandler: StakeFormatterHolder,
    private val analyticsEngine: AnalyticsEventListener,
) : AutoCloseable {
    private val coroutineScope = coroutineProvider.mainScope

    /**
     * With no replay or buffer, an action emitted while nobody collects sharedEvents is dropped,
     * and emit suspends until the current subscribers receive it.
     */
    private val events = MutableSharedFlow<AmountsAction>()
    internal val sharedEvents = events.asSharedFlow()

    /**
     * All writes go to this flow; sharedUiState only exposes it and starts from an equal
     * zero-stake state.
     */
    private val uiState = MutableStateFlow(
        BetslipBetAmountsState(
            defaultStake = BetslipBetStake("0", formatAmount(stakeFormatter.currencySettings, 0.0, true), 0.0),
        )
    )

    /**
     * Holds only the latest amount update; each new update cancels the previous one.
     */
    private var amountUpdateJob: Job? = null

    internal val sharedUiState = uiState.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(5_000),
        BetslipBetAmountsState(
            defaultStake = BetslipBetStake("0", formatAmount(stakeFormatter.currencySettings, 0.0, true), 0.0),
        ),
    )

    /**
     * Toggling the open bet closes its keyboard, because the id matches openKeyboardBetId; with no
     * open bet, nothing happens.
     */
    internal fun retryLastBet() {
        val openBetId = uiState.value.openKeyboardBetId ?: return
        toggleSelectedBet(openBetId)
    }

    internal fun setAmountForBets(
        betIds: List<String>,
        amount: Double,
        tabId: Int?,
    ) {
        // Only bets already in activeBets get a new stake here, but every bet found in the betslip
        // has its amount pushed.
        updateBetStakes(betIds, amount)

        for (betId in betIds) {
            findBetViewModel(betId)?.let { viewModel ->
                updateBetAmount(viewModel, amount, tabId, null)
            }
        }
    }

    override fun close() = coroutineScope.cancel()

    /**
     * Returns null when the betslip has no view model or no bet has this id.
     */
    private fun findBetViewModel(betId: String): BetslipBetState? = betslip.betslipViewModel
        ?.bets
        ?.firstOrNull { it.bet?.id == betId }

    /**
     * Example: with "A" open, toggling "A" closes the keyboard and drops A from activeBets, unless
     * an amount update is pending. Toggling "B" instead opens B with its stakeFor value, and A
     * stays active.
     */
    internal fun toggleSelectedBet(
        betId: String,
    ) {
        uiState.update { state ->
            val updatedOpenBetId = if (state.openKeyboardBetId == betId) null else betId
            val currentActiveBets = state.activeBets
            val finalActiveBets =
                when {
                    updatedOpenBetId == null ->
                        if (!betslip.amountUpdatePending) {
                            currentActiveBets - betId
                        } else {
                            // While an update is pending, the closed bet keeps its edited stake
                            // until the update's success callback prunes activeBets.
                            currentActiveBets
                        }

                    else -> {
                        val activeBetAmount = state.stakeFor(betId)
                        currentActiveBets + (betId to activeBetAmount)
                    }
                }

            state.copy(
                activeBets = finalActiveBets,
                openKeyboardBetId = updatedOpenBetId,
            )
        }
    }

    internal fun onAmountEvent(
        betId: String,
        event: AmountKeypadEvent,
        requestTabId: Int?,
    ) {
        // ConfirmClick closes or opens the keyboard like a tap on the bet; the other events edit
        // the stake.
        when (event) {
            is AmountKeypadEvent.ConfirmClick ->
                toggleSelectedBet(betId)

            is AmountKeypadEvent.DecimalSeparatorClick ->
                updateBetState(betId, requestTabId, null) { it.input(CurrencyFormatter.decimalSeparatorDefault) }
            is AmountKeypadEvent.QuickStakeClick ->
                updateBetState(betId, requestTabId, null) { it.setToAmount(event.amount) }
            is AmountKeypadEvent.MaxClick ->
                onMaxClicked(betId, requestTabId)

            is AmountKeypadEvent.DeleteClick -> {
                // The surface is read at click time, but the event is only sent after the debounce
                // and only if the delete changed the amount.
                val surface = betslip.betslipSurface
                val eventBuilder = AnalyticsEventFactory.create("Delete Input", null, BetslipEvent())
                eventBuilder.apply { setSurface(surface) }
                val analyticsEvent = eventBuilder.model

                updateBetState(betId, requestTabId, analyticsEvent) { it.deleteCharacter() }
            }

            is AmountKeypadEvent.NumberClick -> {
                updateBetState(betId, requestTabId, null) { it.input(event.numberInput.toString()) }
            }
        }
    }

    /**
     * Keeps each active bet's input-enabled flag and token type and only replaces the amount; ids
     * without an active stake are skipped.
     */
    private fun updateBetStakes(
        betIds: List<String>,
        amount: Double,
    ) {
        uiState.update { state ->
            val updatedStakes =
                betIds.mapNotNull { betId ->
                    state.activeBets[betId]?.let { activeStake ->
                        val newAmount =
                            stakeFormatter.createStake(
                                amount = amount,
                                isInputEnabled = activeStake.isInputEnabled,
                                tokenType = activeStake.tokenType,
                            )
                        betId to newAmount
                    }
                }

            // If none of the ids is active, the state is returned as it is.
            if (updatedStakes.isEmpty()) {
                state
            } else {
                // Adding pairs to the map replaces existing entries with the same bet id.
                state.copy(activeBets = state.activeBets + updatedStakes)
            }
        }
    }

    /**
     * The transformed stake is always stored, even when its amount is unchanged. Such a keystroke
     * changes only the shown stake and starts no bet update.
     */
    private fun updateBetState(
        betId: String,
        requestTabId: Int?,
        analyticsEvent: AnalyticsEvent?,
        transform: (BetslipBetStake) -> BetslipBetStake,
    ) {
        // Captured inside the update lambda and read after it, so the view model write and job
        // launch happen outside the state update.
        var updatedAmount: Double? = null

        uiState.update { state ->
            val activeStake = state.stakeFor(betId)
            val updatedStake = transform(activeStake)

            if (updatedStake.amount != activeStake.amount) {
                updatedAmount = updatedStake.amount
            }

            state.copy(
                activeBets = state.activeBets + (betId to updatedStake),
            )
        }

        updatedAmount?.let { amount ->
            findBetViewModel(betId)?.let { viewModel ->
                updateBetAmount(
                    betViewModel = viewModel,
                    newAmount = amount,
                    requestTabId = requestTabId,
                    analyticsEvent = analyticsEvent,
                )
            }
        }
    }

    private fun onMaxClicked(
        betId: String,
        requestTabId: Int?,
    ) {
        // Does nothing for an unknown bet; a logged-out user is sent to login through a coroutine,
        // because emit suspends.
        val betViewModel = findBetViewModel(betId) ?: return
        if (!userHelper.getIsLoggedIn()) {
            coroutineScope.launch {
                events.emit(AmountsAction.NavigateToLogin.INSTANCE)
            }
            return
        }

        val betType = betViewModel.bet?.betType
        val betPartsTag = betViewModel.bet?.betPartsTag

        // Passed to fetchMaxStake as its success callback, along with this holder, the bet view
        // model and the ids.
        val onSuccess = BetslipMaxAmountCallback(
            requestTabId,
            this,
            betViewModel,
            betId,
        )

        // The progress indicator is shown before the fetch is queued; a null fragment skips it.
        betslip.fragment?.setProgressVisible(true)

        // The task is queued first and then the queue is started, so the queue finds it.
        betslip.enqueueTask { betslip.fetchMaxStake(betType, betPartsTag, onSuccess) }
        betslip.taskQueue.start()
    }

    /**
     * The view model amount is written at once, while the server-side update waits for the
     * debounce; a null tab id falls back to the current tab count.
     */
    private fun updateBetAmount(
        betViewModel: BetslipBetState,
        newAmount: Double,
        requestTabId: Int?,
        analyticsEvent: AnalyticsEvent?,
    ) {
        betViewModel.amount = newAmount

        val currentTabId = requestTabId ?: betslip.betslipTabState.currentTabCount

        // Typing 1, 2, 5 in quick succession cancels the first two jobs during their delay, so
        // only the job for the final amount reaches the queue.
        amountUpdateJob?.cancel()

        amountUpdateJob = coroutineScope.launch {
            val options = betslip.buildBetUpdateOptions(
                viewModel = betViewModel,
                amount = androidx.camera.core.impl.utils.c.c(newAmount),
                tabId = currentTabId,
            )

            // Without options, the job ends before the pending flag is set or anything is queued.
            if (options == null) {
                return@launch
            }

            // The pending flag makes toggleSelectedBet keep a closed bet in activeBets, and the
            // refresh action lets the place button react to the pending update.
            betslip.amountUpdatePending = true
            events.emit(AmountsAction.RefreshPlaceButtonState.INSTANCE)

            // Cancellation during this delay is what drops superseded updates, including their
            // analytics event and amount count.
            delay(300L.milliseconds)
            analyticsEvent?.let { analyticsEngine.onEvent(it) }
            betslip.incrementAmountCount()

            val onSuccess =
                object : SuccessCallback<Boolean>() {
                    override fun onResult(result: Boolean) {
                        // The Boolean result is ignored. Active stakes are trimmed to the open
                        // bet: {A, B} with B open becomes {B}, and with no open bet the map
                        // becomes empty.
                        uiState.update { state ->
                            val filteredBets = state.activeBets.filterKeys { it == state.openKeyboardBetId }
                            state.copy(activeBets = filteredBets)
                        }
                    }
                }

            val task = BetUpdateTask(betslip, currentTabId, options as gr.valdelor.sportsbook.models.options.BetUpdateOptions, onSuccess)

            betslip.enqueueTask(task)
            betslip.taskQueue.start()
        }
    }

    /**
     * Each call launches a new set of three collectors on the main scope.
     */
    fun start() {
        coroutineScope.launch {
            launch {
                // collectLatest drops unfinished processing when a newer betslip state arrives; a
                // missing view model gives an empty list, so every state is processed.
                betslip.betslipStateFlow.mapNotNull { it.viewModel?.bets.orEmpty() }.collectLatest { bets ->
                    val updatedAmounts =
                        bets
                            .mapNotNull { viewModel ->
                                val betDto = viewModel.bet ?: return@mapNotNull null
                                val betId = betDto.id

                                // Input is enabled only for bets that are neither each-way nor
                                // selected, and a missing token counts as NO_BONUS.
                                val shouldWriteInput = !viewModel.eachWay && !viewModel.selected
                                val originalToken = viewModel.bonusTokenType ?: BetslipBonusTokenType.NO_BONUS
                                val replacedStake =
                                    stakeFormatter.createStake(
                                        amount = betDto.betAmount,
                                        isInputEnabled = shouldWriteInput,
                                        tokenType = originalToken,
                                    )

                                betId to replacedStake
                            }.toMap()

                    // Collects the ids of bets whose betslipTabId is not 2; bets without a dto
                    // contribute no id.
                    val combinationBetIdsToDisable =
                        bets
                            .filterNot { it.bet?.betslipTabId == 2 }
                            .mapNotNull { betViewModel -> betViewModel.bet?.id }
                            .toSet()

                    // Reset stakes whose visible bonus token changed, then keep only inputs that are still editable
                    uiState.update { state ->
                        val adjustedAmountState =
                            updatedAmounts.mapValues { (betId, amountState) ->
                                var returnAmount = amountState
                                // Only bets seen before are compared. Example: a bet in the set
                                // above with amount 10 whose token changes to a visible one is
                                // reset to a zero stake; new bets keep theirs.
                                state.stakesPerBetId[betId]?.let { prev ->
                                    val newAmountTokenVisible = returnAmount.tokenType.isVisibleToUser

                                    val tokenChanged = prev.tokenType != amountState.tokenType

                                    if (tokenChanged && newAmountTokenVisible && returnAmount.amount > 0.0 && betId in combinationBetIdsToDisable) {
                                        returnAmount = BetslipBetStake("0", formatAmount(stakeFormatter.currencySettings, 0.0, true), 0.0)
                                    }
                                }

                                returnAmount
                            }

                        // The keyboard stays open only if its bet is still present and editable.
                        val openBetId = state.openKeyboardBetId?.takeIf { adjustedAmountState[it]?.isInputEnabled == true }

                        // Active stakes whose bet vanished or is no longer editable are removed.
                        val activeBetsToRemove =
                            state
                                .activeBets
                                .filterKeys { adjustedAmountState[it]?.isInputEnabled != true }

                        val updatedInputAmounts =
                            state
                                .activeBets
                                .mapValues { (key, value) ->
                                    val updatedAmount = adjustedAmountState[key]
                                    // Typed stakes survive a refresh unless the token type
                                    // changed, in which case the fresh stake replaces them.
                                    when {
                                        updatedAmount == null -> value
                                        value.tokenType != updatedAmount.tokenType -> updatedAmount
                                        else -> value
                                    }
                                }

                        state.copy(
                            stakesPerBetId = adjustedAmountState,
                            activeBets = updatedInputAmounts - activeBetsToRemove.keys,
                            openKeyboardBetId = openBetId,
                        )
                    }
                }
            }

            launch {
                // Every tab count emission clears all active stakes and closes the keyboard.
                betslip.betslipTabState.tabCount.collectLatest {
                    uiState.update { state -> state.copy(activeBets = emptyMap(), openKeyboardBetId = null) }
                }
            }

            launch {
                // Each amount-set event clears active stakes but leaves the open keyboard bet id
                // as it is.
                betslip.amountSetEventsFlow.collect {
                    uiState.update { state -> state.copy(activeBets = emptyMap()) }
                }
            }
        }
    }
}
