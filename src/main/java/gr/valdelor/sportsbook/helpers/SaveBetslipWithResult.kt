/*
 * Fills a fresh BetSlipOptions from the slip, saves it through the repository, then reports
 * success or failure.
 */
package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.models.options.BetSlipOptions
import kotlinx.coroutines.withContext

suspend fun BetSlip.saveBetslipWithResult(onResult: (Boolean) -> Unit) {
    val betSlipOptions = BetSlipOptions()
    applyBetslipOptions(betSlipOptions)
    val result = saveBetslipRepository.saveBetslip(betSlipOptions)
    // The callback, progress view and flow update run on dispatcherProvider.dispatcher, not the
    // caller's context.
    withContext(dispatcherProvider.dispatcher) {
        reportSaveResult(result, onResult)
    }
}
