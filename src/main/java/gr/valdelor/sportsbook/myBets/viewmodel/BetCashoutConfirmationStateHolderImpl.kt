/*
 * Holds the confirmation step of a bet cashout as a nullable state flow, where null means no
 * cashout is pending. startCashout freezes the bet's current cashout amount into an InConfirmation
 * state and may start an expiry timer. init must be called first so that a background collector on
 * the bets flow can, as updates arrive, reset that state or replace it with a value-changed
 * warning. cancelCashout and getCashoutOptions end the step from the UI side, and each path logs
 * its own analytics event.
 */
package gr.valdelor.sportsbook.myBets.viewmodel

import common.helpers.AnalyticsEventListener
import common.helpers.CurrencyFormatter
import common.helpers.TerritoryManager
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.analytics.myBets.MyBetsAnalytics
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.models.options.CashoutOptions
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.models.CashoutConfirmationState
import gr.valdelor.sportsbook.myBets.models.CashoutErrorCode
import gr.valdelor.sportsbook.myBets.models.CashoutErrorDescription
import gr.valdelor.sportsbook.myBets.models.CashoutStatusType
import gr.valdelor.sportsbook.myBets.models.CashoutType
import gr.valdelor.sportsbook.myBets.models.state.BetsState
import gr.valdelor.sportsbook.myBets.usecase.BetsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.abs

class BetCashoutConfirmationStateHolderImpl(
    private val localConfiguration: TerritoryManager,
    private val analyticsEngine: AnalyticsEventListener,
    private val betsUseCase: BetsUseCase,
    private val currencyFormatter: CurrencyFormatter,
    dispatcherProvider: DispatcherProvider,
) {

    /**
     * The bets collector and the expiry timer share this IO scope; with SupervisorJob, a failure
     * in one of them does not cancel the other.
     */
    private val scope = CoroutineScope(dispatcherProvider.ioDispatcher + SupervisorJob())

    /**
     * Main store for a cashing out step.
     */
    private val stateFlow = MutableStateFlow<CashoutConfirmationState?>(null)
    /**
     * Read-only view for the UI; null means no cashout step is active.
     */
    val state: StateFlow<CashoutConfirmationState?> = stateFlow

    private var collectJob: Job? = null

    /**
     * Cashout confirmation state expires after a timer set by the configuration.
     */
    private var cancelTimerJob: Job? = null

    /**
     * Ends the step from any path: it clears the state and stops a pending timer, so that no
     * expiry event is logged later for a step that is already gone.
     */
    private fun resetState() {
        stateFlow.value = null
        cancelTimerJob?.cancel()
    }

    /**
     * Null both when no step is running and while the value-changed warning is shown.
     */
    private val currentCashoutState: CashoutConfirmationState.InConfirmation?
        get() = state.value as? CashoutConfirmationState.InConfirmation

    /**
     * This is hooking into Bets Flow to observe all relevant events that should cancel the cashout process.
     */
    fun init() {
        collectJob = scope.launch {
            // Emissions other than BetsLoaded are ignored, and so is any emission while no cashout
            // step is active.
            betsUseCase.betsFlow.collectLatest { betsState ->
                val betsDto = (betsState as? BetsState.BetsLoaded)?.betsDto ?: return@collectLatest
                // Null when the loaded state brought no cashout status update, which makes the
                // status check below false.
                val cashoutStatusUpdate = (betsState as? BetsState.BetsLoaded)?.extras

                // current state
                val cashoutState = stateFlow.value ?: return@collectLatest

                // modified during this setting ?
                val betModified = betsDto.bets?.find { it.betId == cashoutState.betId }
                // The bet being confirmed is gone from the new list, so the step ends whatever its
                // current state.
                if (betModified == null) {
                    resetState()
                    return@collectLatest
                }

                when (cashoutState) {
                    is CashoutConfirmationState.InConfirmation -> {
                        // check Cashout amount
                        if (betModified.cashoutAmount == 0.0) {
                            resetState()
                            return@collectLatest
                        }

                        // check status on cashout action (if cancelled)
                        val isCreditCashOutResolved =
                            cashoutState.cashoutType == CashoutType.CASHOUT && betModified.isCreditCashout
                        // The status counts as resolved when extras exist and their status is
                        // absent or CANCELLED. The credit flag above is true when a plain CASHOUT
                        // was started but the bet now reports a credit cashout.
                        val isCashoutUpdateResolved = if (cashoutStatusUpdate != null) {
                            cashoutStatusUpdate.status == null ||
                                    cashoutStatusUpdate.status == CashoutStatusType.CANCELLED
                        } else false

                        // Errors on the bet skip the value comparison and lead straight to the
                        // reset below.
                        var haveErrors = (!betModified.errors.isNullOrEmpty())

                        if (!haveErrors) {
                            // Null when startCashout saw no positive amount, and then no drop can
                            // be detected.
                            val oldValue = cashoutState.frozenCashoutValue
                            val newValue = betModified.cashoutAmount
                            // in configValue is 4 %, getting the 4 % of oldValue
                            if (oldValue != null) {
                                val diff = abs(oldValue - newValue)

                                // configuration flag (4 % or 0.04 by default)
                                @Suppress("MagicNumber")
                                val configValue = localConfiguration.getCachedConfiguration()
                                    ?.betsConfiguration
                                    ?.cashoutChangeTolerance ?: 0.04
                                // Example with the 0.04 default: oldValue 50.0 gives a limit of
                                // 2.0. A new amount of 47.5 (diff 2.5) triggers the warning, while
                                // 48.5 (diff 1.5) does not, and a rise never warns.
                                val maxPositiveDiff = oldValue * configValue // limit that we're allowed

                                val isDecreased = oldValue > newValue &&
                                        diff > maxPositiveDiff

                                // value has changed , cashout has dropped extremely
                                // let the user confirm the cashout
                                if (isDecreased) {
                                    // The warning replaces the confirmation, so the timer stops
                                    // and the warning stays until the next bets update resets it.
                                    cancelTimerJob?.cancel()
                                    stateFlow.value = CashoutConfirmationState.WarningDuringConfirmation(
                                        betId = cashoutState.betId,
                                        description = CashoutErrorDescription(
                                            CashoutErrorCode.CASHOUT_VALUE_CHANGED,
                                        ),
                                    )
                                    // A drop beyond tolerance takes priority over the
                                    // resolved-status checks, which would otherwise reset the
                                    // state.
                                    return@collectLatest // skip the reset below
                                }
                            }
                        }
                        // Reset if the credit cashout is resolved, the status update is resolved or the bet has errors
                        if (isCreditCashOutResolved || isCashoutUpdateResolved || haveErrors) resetState()
                    }

                    is CashoutConfirmationState.WarningDuringConfirmation -> {
                        // any bets update while the warning is shown resets the state.
                        resetState()
                    }
                }
            }
        }
    }

    private fun analyticsResolveCancelledCashout() {
        // With no InConfirmation state, the label is empty and the non-credit event is sent.
        val betTypeOfCancelledCashout = currentCashoutState?.betType.orEmpty()
        val isCreditCashout = currentCashoutState?.cashoutType == CashoutType.CREDIT_CASHOUT

        if (isCreditCashout) {
            analyticsEngine.onEvent(
                MyBetsAnalytics().buildWrapped(
                    eventLabel = "Credit Cashout",
                    eventAction = "Credit Cashout Cancel Clicked",
                ).firebaseEvent,
            )
        } else {
            analyticsEngine.onEvent(
                BettingActivityEvent().apply {
                    properties.putString("event_action", "Cash Out Cancel")
                    properties.putString("event_label", betTypeOfCancelledCashout)
                },
            )
        }
    }

    fun startCashout(bet: BetUiModel) {
        val cashoutAmount = bet.cashoutAmount

        val cashoutType = bet.cashoutType
        // Any positive amount sets this flag, whatever the cashout type. A null or non-positive
        // amount leaves frozenValue, its text and cashoutOptions all null, so getCashoutOptions
        // later returns null and init skips the drop check.
        val isCreditCashout = (cashoutAmount ?: 0.0) > 0
        val frozenValue = cashoutAmount.takeIf { isCreditCashout }
        val frozenValueFormatted = frozenValue?.let {
            currencyFormatter.formatNumber(it)
        }
        val cashoutOptions = if (isCreditCashout) {
            // Amounts are sent as strings built with toString, so 12.5 becomes "12.5".
            CashoutOptions(
                betId = bet.betId,
                amount = cashoutAmount.toString(),
                originalAmount = bet.originalCashoutAmount?.takeIf { it > 0 }.toString(),
                hash = bet.betHash,
                cashoutType = cashoutType.type,
            )
        } else {
            null
        }

        // so that if states are equal, this event does not trigger
        val cashoutState = CashoutConfirmationState.InConfirmation(
            betId = bet.betId,
            betType = bet.betType,
            frozenCashoutValue = frozenValue,
            frozenCashoutValueFormatted = frozenValueFormatted,
            cashoutOptions = cashoutOptions,
            cashoutType = bet.cashoutType,
        )
        // Replaces any earlier step, including a warning.
        stateFlow.value = cashoutState

        // The start event is chosen by cashoutType, not by the positive-amount flag above.
        if (cashoutType == CashoutType.CREDIT_CASHOUT) {
            analyticsEngine.onEvent(
                MyBetsAnalytics().buildWrapped(
                    eventLabel = "Credit Cashout",
                    eventAction = "Credit Cashout Button Clicked",
                ).firebaseEvent,
            )
        } else {
            analyticsEngine.onEvent(
                BettingActivityEvent().apply {
                    properties.putString("event_action", "Cash Out Start")
                    properties.putString("event_label", bet.betType)
                },
            )
        }
        // Started last; it replaces any timer left from an earlier step.
        startCancelCashoutTimer()
    }

    private fun startCancelCashoutTimer() {
        val betsConfiguration = localConfiguration.getCachedConfiguration()?.betsConfiguration
        // No timer runs when the configuration is missing or the flag is not true, so the step
        // then lasts until a bets update or cancelCashout clears it.
        if (betsConfiguration?.cancelCashoutTimerEnabled == true) {
            val countDownMillis = betsConfiguration.cancelCashoutTimerMillis

            // start the timer coroutine (replaces older)
            cancelTimerJob?.cancel()
            cancelTimerJob = scope.launch {
                // After the delay, the expiry is logged and the state is cleared directly, without
                // going through resetState.
                delay(countDownMillis)

                // notify analytics about the expired timer
                analyticsEngine.onEvent(
                    BettingActivityEvent().apply {
                        properties.putString("event_action", "Cash Out Timer Expired")
                    },
                )

                // complete
                stateFlow.value = null
            }
        }
    }

    fun cancelCashout() {
        // Must run before resetState, because it reads the confirmation that the reset clears.
        analyticsResolveCancelledCashout()
        resetState()
    }

    fun getCashoutOptions(): CashoutOptions? {
        val cashoutState = currentCashoutState

        // From here on the confirmation no longer expires; it remains until a bets update or
        // cancelCashout clears it.
        cancelTimerJob?.cancel() // cancel timer

        if (cashoutState?.cashoutType == CashoutType.CREDIT_CASHOUT) {
            analyticsEngine.onEvent(
                MyBetsAnalytics().buildWrapped(
                    eventLabel = "Credit Cashout",
                    eventAction = "Credit Cashout Attempt Clicked",
                ).firebaseEvent,
            )
        }

        // Null when no InConfirmation state is active, or when startCashout found no positive
        // amount.
        return currentCashoutState?.cashoutOptions
    }
}
