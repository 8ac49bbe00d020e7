/*
 * Collects stale-event signals from the betslip and routes each one through the loading filter to
 * the error collector.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

class UpdateAmountsErrorObserver(private val model: CollapsedBetslipViewModel) {
    suspend fun run() {
        model.betSlip.staleEventsFlow.collect(
            UpdateAmountsErrorFilter(
                UpdateAmountsErrorCollector(model),
                model
            )
        )
    }
}
