/*
 * Passes each upstream Boolean on as false; a true value first makes the user context's
 * configuration verify that the user-type configuration is current.
 */
package gr.valdelor.sportsbook.betslip.state

import kotlinx.coroutines.flow.FlowCollector

internal class BetslipEmptyStatePolicyCollector(
    private val downstream: FlowCollector<Boolean>,
    private val userContext: BetslipUserContext,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) userContext.localConfiguration.verifyUserTypeConfigurationCurrent()
        // Always emits false, whatever the upstream value.
        downstream.emit(false)
    }
}
