/*
 * Waits up to a caller-given timeout for a market result from a live event state flow, then logs
 * how long the wait took. collectMarket runs getMarketResult inside withTimeoutOrNull and times
 * the whole wait with measureTimedValue.
 */
package telroTec.usecase.flashbet

import android.util.Log
import arch.states.ViewState
import com.selrinix.logging.Logger3
import gr.valdelor.sportsbook.models.LiveEventWithStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withTimeoutOrNull
import telroTec.model.flashbet.Availability
import kotlin.time.Duration
import kotlin.time.measureTimedValue

class FlashBetMarketCollector(
	internal val liveEventStateFlow: Flow<ViewState<LiveEventWithStatus>>,
) {
	internal fun log(content: String) {
		Logger3.log(Log.INFO, TAG_FLASHBET_LOGGER, "FlashBet market collector: $content")
	}

	suspend fun collectMarket(internalMarketType: Int, timeout: Duration): Availability {
		log("Collecting live event flow for market type=$internalMarketType")
		val checkResult = measureTimedValue {
			// withTimeoutOrNull returns null when the timeout expires, and that null is replaced
			// by NotAvailable.
			withTimeoutOrNull(timeout) {
				liveEventStateFlow.getMarketResult(internalMarketType)
			} ?: Availability.NotAvailable
		}
		val result = checkResult.value
		// inWholeSeconds truncates, so a 900 ms wait reads as 0 and is logged as immediate.
		val elapsedTimeInSeconds = checkResult.duration.inWholeSeconds
		return if (result is Availability.Available) {
			when (elapsedTimeInSeconds) {
				0L -> {
					log("FlashBet market collected immediately")
					result
				}
				else -> {
					log("FlashBet market collected in $elapsedTimeInSeconds seconds")
					result
				}
			}
		} else {
			// Any result that is not Available is logged as a timeout, even one returned before
			// the deadline.
			log("Timed out after $elapsedTimeInSeconds seconds")
			result
		}
	}
}

internal const val TAG_FLASHBET_LOGGER = "FlashBet"
