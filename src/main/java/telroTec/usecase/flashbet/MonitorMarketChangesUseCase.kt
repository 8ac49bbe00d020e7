/*
 * Turns live event states into availability values for one known market over a fixed period. The
 * stream keeps only successful, active, unfinished events and looks up the market by id. It maps
 * each lookup to the given Available value or to NotAvailable, drops repeats, and stops once the
 * duration has elapsed.
 */
package telroTec.usecase.flashbet

import android.util.Log
import arch.states.ViewState
import com.selrinix.logging.Logger3
import gr.valdelor.sportsbook.models.LiveEventWithStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withTimeoutOrNull
import telroTec.model.flashbet.Availability
import kotlin.time.Duration

// Re-emits this flow until the given duration has elapsed, then completes.
internal fun <T> Flow<T>.withLifespan(duration: Duration) : Flow<T> {
	return flow {
	    // When time runs out, withTimeoutOrNull cancels the upstream collection and returns null,
	    // so the flow completes normally instead of throwing.
	    withTimeoutOrNull(duration) {
			emitAll(this@withLifespan)
		}
	}
}

internal class MonitorMarketChangesUseCase {

	operator fun invoke(
		liveEventStateFlow: Flow<ViewState<LiveEventWithStatus>>,
		flashBetMarket: Availability.Available,
		duration: Duration
	): Flow<Availability> {
		// A market missing from the event counts as unavailable, because a null market maps to
		// false. For example, updates true, true, false emit Available once and then NotAvailable.
		return liveEventStateFlow
			.filterActive()
			.map { liveEvent -> liveEvent.findMarket(flashBetMarket.id) }
			.onEach { market -> log("Market update received: $market") }
			.map { market -> market?.isAvailable == true }
			.transformLatest { isAvailable ->
				emit(if (isAvailable) flashBetMarket else Availability.NotAvailable)
			}
			.distinctUntilChanged()
			.withLifespan(duration)
			.withLogging(flashBetMarket.id, duration)
	}

	// Keeps only successfully loaded live events that are still active.
	private fun Flow<ViewState<LiveEventWithStatus>>.filterActive() =
		filterIsInstance<ViewState.Success<LiveEventWithStatus>>()
			.mapNotNull { it.data }
			.filter { it.isActive }
			.mapNotNull { it.liveEvent }
			.filter { !it.isFinished }

	/**
	 * onCompletion logs a null cause when the lifespan ends or the source completes, and logs the
	 * exception on failure or cancellation.
	 */
	private fun Flow<Availability>.withLogging(marketId: String, duration: Duration): Flow<Availability> =
		onStart { log("Monitoring market $marketId for $duration") }
			.onEach { log("Market availability changed: $it") }
			.onCompletion { cause -> log("Stopped monitoring market, cause=$cause") }

	private fun log(content: String) {
		Logger3.log(Log.INFO, TAG_FLASHBET_LOGGER, content)
	}
}
