/*
 * Turns the betslip's builder state into a flex-bet selection state for the UI, turns user actions
 * into betslip updates and one-off UI events, and reports analytics transitions. In init, the
 * configuration flag switches uiState between states that toSelectionState derives from
 * betSlip.betslipStateFlow and the output of SwitchingFlow(null, 1). A second coroutine forwards
 * debounced leg counts to betSlip, and a third feeds each uiState change into trackAnalytics.
 * handleEvent is the entry point for UI actions: the leg buttons update uiState at once and push
 * the new count through flexBetSizeFlow, while selection toggling goes through betSlip's task
 * queue. eventChannel carries dialogs and bonus resets to whoever collects eventFlow.
 */
package gr.valdelor.sportsbook.betslip.ui.state.flexbet

import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.format.odds.OddsFormatter3
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.b0
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.helpers.analytics.betslip.BetslipEvent
import common.helpers.stateInScope
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetSelectionState.FlexBetLegsState
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetSelectionState.Unselected as UnselectedState
import gr.valdelor.sportsbook.betslip.usecase.BetslipPlacementErrorMapper
import gr.valdelor.sportsbook.helpers.BetBuilderState
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.viewModels.BetslipErrorCodes
import gr.valdelor.sportsbook.viewModels.sharebet.SwitchingFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

internal class FlexBetStateHolder(
    private val betSlip: BetSlip,
    private val dispatcherProvider: DispatcherProvider,
    private val oddsFormatter: OddsFormatter3,
    private val betslipCombineErrorsUseCase: BetslipPlacementErrorMapper,
    private val localConfiguration: TerritoryManager,
    private val analyticsEngine: AnalyticsEventListener,
) {

    /**
     * Holds the last analytics state so trackAnalytics can compare transitions; it is overwritten
     * on every call, including calls that report nothing.
     */
    private var previousAnalyticsState: BetslipEvent.FlexBetEvent? = null

    /**
     * SupervisorJob keeps a failure in one launched child from cancelling the other collectors.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)

    val uiState: MutableStateFlow<FlexBetSelectionState?> = MutableStateFlow(null)
    /**
     * Created with no capacity, so send suspends until a collector of eventFlow takes the action,
     * which is why each send runs inside a launched coroutine.
     */
    private val eventChannel = Channel<FlexBetAction>()
    /**
     * Holds the leg count waiting to be sent to betSlip; null means nothing to send and is
     * filtered out. A StateFlow only emits changed values, so setting the same count twice sends
     * it once.
     */
    private val flexBetSizeFlow = MutableStateFlow<Int?>(null)

    private val configurationFlow: Flow<Boolean?> =
        localConfiguration.getConfigurationStateFlow().stateInScope(coroutineScope) { configuration ->
            configuration?.betslipConfiguration?.flexBetEnabled
        }

    /**
     * Only tab value 2, the same key toSelectionState reads from betsByTab, exposes uiState;
     * flatMapLatest drops the previous inner flow on each tab change.
     */
    val selectionFlow = betSlip.betslipTabState.tabCount.flatMapLatest { tabType ->
        if (tabType == 2) uiState else SwitchingFlow(null, 1)
    }

    /**
     * ErrorState counts as not selected, so only SuccessState yields true; distinctUntilChanged
     * stops repeated values from re-emitting.
     */
    val isFlexBetSelected: Flow<Boolean> = uiState.map {
        (it as? FlexBetLegsState.SuccessState) != null
    }.distinctUntilChanged()

    /**
     * receiveAsFlow hands each action to one collector only, and the action is consumed once
     * received.
     */
    val eventFlow: Flow<FlexBetAction?> = eventChannel.receiveAsFlow()

    init {
        coroutineScope.launch {
            launch {
                // Null configuration values are skipped until the flag is known; when the flag
                // flips, flatMapLatest cancels the old source so uiState follows the newest
                // setting.
                configurationFlow
                    .mapNotNull { it }
                    .flatMapLatest { isConfigEnabled ->
                        if (isConfigEnabled) {
                            betSlip.betslipStateFlow.map { toSelectionState(it) }
                        } else {
                            SwitchingFlow(null, 1)
                        }
                    }.collect(uiState)
            }
            // Runs on the main dispatcher; debounce(300) waits for 300 ms of quiet, so taps going
            // 3 to 4 to 5 in quick succession send only 5 to updateFlexBetSize.
            launch(dispatcherProvider.mainDispatcher) {
                flexBetSizeFlow
                    .mapNotNull { it }.debounce(300).collect {
                        betSlip.updateFlexBetSize(it)
                    }
            }
            launch {
                // uiState is a StateFlow, so trackAnalytics sees only values unequal to the
                // previous one.
                uiState.collect {
                    trackAnalytics(it)
                }
            }
        }

    }

    internal fun handleEvent(event: FlexBetAction2) {
        // Read once so every branch decides from the same snapshot.
        val currentState = uiState.value

        when (event) {
            FlexBetAction2.FlexBetInfoClicked.INSTANCE -> {
                coroutineScope.launch {
                    val url = localConfiguration.getCachedConfiguration()?.betslipConfiguration?.flexBetArticleUrl
                    eventChannel.send(FlexBetAction.ShowInfoDialog(url))
                }
            }

            is FlexBetAction2.FlexBetSelectionChanged -> {
                val isSelected = event.isSelected
                toggleFlexBetSelected(isSelected)
            }

            FlexBetAction2.FlexBetLegsIncreaseClicked.INSTANCE -> {
                if (currentState is FlexBetLegsState) {
                    // Capped at upperLimit: with 3 selected and a limit of 5 the count becomes 4,
                    // while at 5 it stays 5.
                    val newLegsCount =
                        min(currentState.selectedLegsCount + 1, currentState.upperLimit)

                    uiState.update { state ->
                        (state as? FlexBetLegsState)?.withSelectedLegsCount(newLegsCount)
                    }

                    // The UI state changes at once, but betSlip receives the new count only after
                    // the debounce in init.
                    flexBetSizeFlow.value = newLegsCount
                }
            }

            FlexBetAction2.FlexBetLegsDecreaseClicked.INSTANCE -> {
                // canRemoveLeg gates the branch; the count is then floored at lowerLimit, so 4
                // with a lower limit of 2 gives 3, and 2 stays 2.
                if (currentState is FlexBetLegsState && currentState.canRemoveLeg()) {
                    val newLegsCount =
                        max(
                            currentState.selectedLegsCount - 1,
                            currentState.lowerLimit
                        )

                    uiState.update { state ->
                        (state as? FlexBetLegsState)?.withSelectedLegsCount(newLegsCount)
                    }

                    flexBetSizeFlow.value = newLegsCount
                }
            }
        }
    }

    private fun toggleFlexBetSelected(isSelected: Boolean) {
        // Progress is shown before the task is enqueued and the queue started, so the UI waits
        // while betSlip applies the change.
        betSlip.fragment?.setProgressVisible(true)
        betSlip.enqueueTask(b0(isSelected, betSlip))
        betSlip.taskQueue.start()

        // Reset bonus when switching to Flex Bet.
        if (isSelected) {
            val hasActiveBonuses = betSlip.selectedBonusToken != null
            if (hasActiveBonuses) {
                coroutineScope.launch {
                    eventChannel.send(FlexBetAction.ResetBonusTokens)
                }
            }
        } else {
            // Resetting to null means a later reselect changes the flow value again, so even the
            // same count as before is sent.
            flexBetSizeFlow.value = null
        }
    }

    private fun toSelectionState(betslipState: BetBuilderState): FlexBetSelectionState? {
        // With no view model, or with any resulted leg, the section is hidden by returning null.
        val viewModel = betslipState.viewModel ?: return null
        val legs = viewModel.legs
        val areLegsResulted = legs.any { it.betslipLeg.isResulted == true }

        if (areLegsResulted) {
            return null
        }

        // Flex-bet data comes from the first bet under tab key 2; without it the result is null.
        val flexBet = viewModel.betsByTab[2]?.firstOrNull()?.bet?.flexBetData ?: return null
        val hasInfoButton = localConfiguration.getCachedConfiguration()?.betslipConfiguration?.flexBetArticleUrl != null
        val formattedOdds: String = oddsFormatter.formatOdds(flexBet.odds)
        // The restriction button shows only when odds exceed 1.00: odds of 1.50 give true, and
        // 1.00 gives false.
        val hasRestriction = flexBet.odds > 1.00

        if (!flexBet.isSelected) {
            return FlexBetSelectionState.Unselected(flexBet.isAvailable, hasInfoButton)
        }

        // A selected and available bet gives SuccessState with the size and limits from flexBet; a
        // selected but unavailable bet falls through to the error checks below.
        if (flexBet.isAvailable) {
            return FlexBetLegsState.SuccessState(
                selectedLegsCount = flexBet.size,
                eligibleLegsCount = viewModel.getLegCount(),
                lowerLimit = flexBet.minSize,
                upperLimit = flexBet.maxSize,
                odds = formattedOdds,
                hasInfoButton = hasInfoButton,
                hasRestrictionButton = hasRestriction
            )
        } else {
            val errors = viewModel.betslipDto.errors

            val errorMessage =
                BetslipPlacementErrorMapper.getFilteredErrorMessage(errors, true)
            val isEveryLegFlexBetAvailable =
                legs.all { it.betslipLeg.isAvailableForFlexBet == true }
            // True only when errors is non-null and one of them has the invalid-size code; a null
            // error list yields false, which keeps the leg controls disabled.
            val hasInvalidSizeError =
                errors?.any { it.errorCode == BetslipErrorCodes.FLEXBET_INVALID_SIZE.value } == true
            // ErrorState is used when a filtered message exists or any leg is not flex-bet
            // eligible, and its leg buttons work only when every leg qualifies and the
            // invalid-size error is present. An unavailable bet with no message and all legs
            // eligible is shown as Unselected with availability false.
            return if (errorMessage != null || !isEveryLegFlexBetAvailable) {
                FlexBetLegsState.ErrorState(
                    selectedLegsCount = flexBet.size,
                    eligibleLegsCount = viewModel.getLegCount(),
                    lowerLimit = flexBet.minSize,
                    upperLimit = flexBet.maxSize,
                    odds = formattedOdds,
                    message = errorMessage,
                    canManageLegs = isEveryLegFlexBetAvailable && hasInvalidSizeError,
                    hasInfoButton = hasInfoButton,
                    hasRestrictionButton = hasRestriction
                )
            } else {
                FlexBetSelectionState.Unselected(false, hasInfoButton)
            }
        }
    }

    private fun trackAnalytics(newUiState: FlexBetSelectionState?) {
        // Only the first betslip error supplies the error code for this transition.
        val betslipError = betSlip.betslipStateFlow.value.viewModel?.betslipDto?.errors?.firstOrNull()
        val betslipErrorCode = betslipError?.errorCode
        val betslipPlacementLocation = betSlip.getBetslipSurface()
        val previousState = previousAnalyticsState

        // The second value tells whether the new state is reported.
        val (newAnalyticsState, shouldTrack) = run<Pair<BetslipEvent.FlexBetEvent?, Boolean>> {
            // A null UI state reports nothing. With no previous state, only an enabled state
            // counts as viewed. Viewed moves to Selected only on SuccessState. Selected reports an
            // error on ErrorState and falls back to Viewed on Unselected without reporting it.
            when {
                newUiState == null -> null to false

                previousState == null ->
                    if (newUiState.isEnabled) BetslipEvent.FlexBetEvent.FlexBetViewed to true
                    else null to false

                else -> when (previousState) {
                    is BetslipEvent.FlexBetEvent.FlexBetViewed -> {
                        when (newUiState) {
                            is FlexBetLegsState.SuccessState -> BetslipEvent.FlexBetEvent.FlexBetSelected to true
                            else -> previousState to false
                        }
                    }

                    is BetslipEvent.FlexBetEvent.FlexBetSelected -> {
                        when (newUiState) {
                            is UnselectedState -> BetslipEvent.FlexBetEvent.FlexBetViewed to false
                            is FlexBetLegsState.ErrorState ->
                                BetslipEvent.FlexBetEvent.FlexBetError(setOfNotNull(betslipErrorCode)) to true

                            is FlexBetLegsState.SuccessState -> previousState to false
                        }
                    }

                    is BetslipEvent.FlexBetEvent.FlexBetError -> {
                        when (newUiState) {
                            is UnselectedState -> BetslipEvent.FlexBetEvent.FlexBetViewed to false
                            is FlexBetLegsState.SuccessState -> BetslipEvent.FlexBetEvent.FlexBetSelected to false
                            is FlexBetLegsState.ErrorState -> {
                                // Codes accumulate: a previous set of {A} with new code B reports
                                // FlexBetError({A, B}), while a repeat of A reports nothing.
                                if (previousState.errorCodes.contains(betslipErrorCode)) previousState to false
                                else BetslipEvent.FlexBetEvent.FlexBetError(
                                    previousState.errorCodes + betslipErrorCode
                                ) to true
                            }
                        }
                    }
                }
            }
        }

        val event = if (shouldTrack) {
            // toEvent receives the first error's code, the same code used to build the error
            // state.
            newAnalyticsState?.toEvent(betslipPlacementLocation, betslipError?.errorCode)
        } else {
            null
        }
        // Stored even when nothing is reported, so silent transitions still change what the next
        // state is compared with.
        previousAnalyticsState = newAnalyticsState

        event?.let { analyticsEngine.onEvent(it) }
    }
}
