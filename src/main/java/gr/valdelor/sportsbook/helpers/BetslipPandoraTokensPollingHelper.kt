package gr.valdelor.sportsbook.helpers

import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.minutes

/**

 * Periodically fetches and updates Pandora betslip tokens

 *

 * The helper uses a provided DispatcherProvider for coroutine scope and allows the caller

 * to supply a StatefulActionHandler that executes the actual fetch + update.

 */

class BetslipPandoraTokensPollingHelper(dispatcherProvider: DispatcherProvider) {



	private var pollingJob: Job? = null

	private var tokensUpdateProvider: StatefulActionHandler? = null

	/**
	 * SupervisorJob keeps one failed child from cancelling the scope.
	 */
	private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)

	// Poll interval in milliseconds
	var pollInterval: Long = 5.minutes.inWholeMilliseconds



	fun start(tokensUpdateProvider: StatefulActionHandler) {

		this.tokensUpdateProvider = tokensUpdateProvider

		// A second start only swaps the handler; the running loop reads the new one on its next
		// pass.
		if (pollingJob?.isActive == true) return

		pollingJob = scope.launch {

			// The handler is read on every pass, so a null provider ends the loop.
			while (isActive) {

				/**

				 * Pattern used, ensures we always wait for the condition to match to request for fresh tokens

				 * IMPORTANT: make sure any time we force a fetch outside this polling loop, we update the delay between poll iteration.

				 */

				val tokensProvider = this@BetslipPandoraTokensPollingHelper.tokensUpdateProvider ?: return@launch

				// While the condition fails, it is checked again each second instead of waiting a
				// full interval.
				if (tokensProvider.canPerform()) {

					tokensProvider.execute()

					// Sleep for "pollInterval"

					delay(pollInterval)

				} else {

					// Avoid checking against condition too often

					delay(1000L)

				}

			}

		}

	}

}
