package gr.valdelor.sportsbook.betslip.ui.state

import BranoLio.ui.ResponseParser
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.sportsbook.betslip.presentation.model.BetslipCounterOffer
import com.selrinix.sportsbook.network.model.BetslipCounterOfferDto
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.CurrencyFormatter
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.BetSlipPlaceRunnable
import gr.valdelor.sportsbook.models.betslip.PromotionDetailsOptions
import kotlin.math.ceil
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// Drives the betslip counter-offer: when a counter-offer is received the holder publishes it as
// the active state and ticks a countdown of the remaining seconds. The period ends as accepted
// (the counter-offer is submitted), expired (the countdown reached zero) or cancelled (the betslip
// pushed an error while the countdown ran); on expiry and cancellation the betslip is refreshed.
class BetslipCounterOfferStateHolder(
    private val timeWrapper: TimeRemaining,
    private val currencyFormatter: CurrencyFormatter,
    private val betslip: BetSlip,
    coroutineScopeProvider: CoroutineScopeProvider,
) {
    /**
     * The SupervisorJob keeps one failing child from cancelling the scope, so later counter-offers
     * can still launch. Main-immediate dispatching keeps state writes on the main thread.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + DispatcherProvider.mainImmediate)

    private val mutableState = MutableStateFlow<BetslipTimerState>(BetslipTimerState.Inactive)
    val state = mutableState.asStateFlow()
    private val remainingSeconds = MutableStateFlow(0)
    val remainingSecondsState = remainingSeconds.asStateFlow()

    // Whether a counter-offer is currently active.
    val hasCounterOffer = mutableState.map { it is BetslipTimerState.Active }.distinctUntilChanged()

    /**
     * Holds at most one countdown; a newer one cancels the previous job before replacing it.
     */
    private var counterOfferJob: Job? = null

    // Accepts the active counter-offer by queueing a place request for its genUID; the holder is
    // reset once the response arrives. Does nothing when there is no active counter-offer.
    fun submitCounterOffer(betType: Int, promotionDetailsOptions: Map<String, List<PromotionDetailsOptions>>?, onResponse: (Any) -> Unit) {
        // The accepted state is set before the request is queued; if the state is inactive,
        // nothing is sent and [onResponse] never runs.
        val counterOfferState = state.value as? BetslipTimerState.Active ?: return

        markCounterOfferAccepted()
        // The countdown ends once the counter-offer is accepted; the submitting flag stays set.
        counterOfferJob?.cancel()
        counterOfferJob = null

        betslip.taskQueue.enqueue(
            BetSlipPlaceRunnable(
                betslip,
                counterOfferCallback = CounterOfferResponseHandler(onResponse = onResponse, holder = this),
                genUid = counterOfferState.genUID,
                betType = betType,
                promotionDetailsOptions = promotionDetailsOptions,
            )
        )
        // Marks the betslip as placing before the queue starts, so the flag is set before the
        // request can run.
        betslip.fragment?.setProgressVisible(true)
        betslip.placementInProgress = true
        betslip.taskQueue.start()
    }

    // Accepts the active counter-offer and runs [onFinished] once the request has completed.
    // Without an active counter-offer [onFinished] runs right away.
    fun submitCounterOfferThen(onFinished: () -> Unit) {
        val counterOfferState = state.value as? BetslipTimerState.Active
        if (counterOfferState == null) {
            onFinished()
            return
        }

        markCounterOfferAccepted()
        // The countdown ends once the counter-offer is accepted; the submitting flag stays set.
        counterOfferJob?.cancel()
        counterOfferJob = null
        // Resets only after [onFinished], so the callback still sees the accepted state.
        val onResponse: () -> Unit = {
            onFinished()
            reset()
        }
        val genUID = counterOfferState.genUID
        betslip.taskQueue.enqueue { betslip.acceptCounterOffer(genUID, onResponse) }
        betslip.fragment?.setProgressVisible(true)
        betslip.taskQueue.start()
    }

    // Marks the active counter-offer as accepted, keeping its data.
    fun markCounterOfferAccepted() {
        (mutableState.value as? BetslipTimerState.Active)?.let { counterOfferState ->
            mutableState.value = counterOfferState.copy(isAccepted = true)
        }
    }

    // Starts a countdown for the received counter-offer, unless [genUid] is null or its
    // expiration time has already passed.
    fun onCounterOfferReceived(genUid: String?, counterOffer: BetslipCounterOfferDto) {
        // Remaining time until expiration, rounded up to whole seconds.
        val initialSeconds = ceil(
            ResponseParser.remainingMillis(timeWrapper, counterOffer.expirationTimeMilliseconds).toDouble() / 1000
        ).toInt()
        // A null genUid or an expiration already reached leaves the current state and any running
        // countdown untouched.
        if (genUid == null || initialSeconds <= 0) return
        mutableState.value = BetslipTimerState.Active(
            genUid,
            initialSeconds,
            BetslipCounterOffer(
                currencyFormatter.format(counterOffer.previousStake),
                currencyFormatter.format(counterOffer.newStake),
                currencyFormatter.format(counterOffer.previousReturns),
                currencyFormatter.format(counterOffer.newReturns),
            ),
        )
        remainingSeconds.value = initialSeconds
        // Kept true while the countdown runs; cancelCounterOfferPeriod sets it back to false.
        betslip.isSubmitting = true

        // A counter-offer may arrive while a countdown is running: restart it for the new period.
        counterOfferJob?.cancel()
        // Both child coroutines share this parent job, so cancelling [counterOfferJob] stops the
        // error collector and the ticker together.
        counterOfferJob = scope.launch {
            launch {
                betslip.removeEventsFlow.collect { dialogData ->
                    val errorCode = dialogData?.errorCode
                    // Only pushes that carry a non-blank error code end the period; null or blank
                    // ones are ignored.
                    if (errorCode.isNullOrBlank()) return@collect

                    // Cancelling the period first stops this collector and the ticker, so no later
                    // error or tick can overwrite the cancelled state set next.
                    cancelCounterOfferPeriod()
                    mutableState.value = BetslipTimerState.Cancelled
                    betslip.refreshCounterOffer()
                }
            }

            launch {
                while (isActive) {
                    delay(1.seconds)
                    // Reads the published value instead of a local counter, so a restart by a
                    // newer counter-offer or a reset to 0 is seen on the next tick.
                    val remaining = remainingSeconds.value - 1
                    if (remaining <= 0) {
                        // Expiry is reached one tick before the counter would show zero: with 3
                        // initial seconds the display goes 3, 2, 1, then on the third tick the
                        // state becomes expired.
                        cancelCounterOfferPeriod()
                        mutableState.value = BetslipTimerState.Expired
                        betslip.refreshCounterOffer()
                        return@launch
                    }

                    remainingSeconds.value = remaining
                }
            }
        }
    }

    // Stops the countdown without changing the counter-offer state.
    fun cancelCounterOfferPeriod() {
        counterOfferJob?.cancel()
        counterOfferJob = null
        // Zeroing here means an observer of [remainingSecondsState] sees 0 whenever no countdown
        // is running.
        remainingSeconds.value = 0
        betslip.isSubmitting = false
    }

    // Stops the countdown and returns to the inactive (no counter-offer) state.
    fun reset() {
        cancelCounterOfferPeriod()
        mutableState.value = BetslipTimerState.Inactive
    }

    internal class CounterOfferResponseHandler(
        private val onResponse: (Any) -> Unit,
        private val holder: BetslipCounterOfferStateHolder,
    ) : ResultCallbackTask<Any>() {
        override fun onResult(data: Any) {
            onResponse(data)
            // The reset follows the caller's callback, so the callback can still read the accepted
            // counter-offer.
            holder.reset()
        }
    }
}
