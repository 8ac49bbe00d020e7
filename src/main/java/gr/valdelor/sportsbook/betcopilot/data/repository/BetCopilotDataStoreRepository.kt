/*
 * Holds the copilot tooltip flag read from the default data store. isTooltipShown stays false
 * until initCopilotDataStore is awaited, and then takes the stored value, with true passed as the
 * default.
 */
package gr.valdelor.sportsbook.betcopilot.data.repository

import common.helpers.DefaultDataStoreHelper
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEligibility

class BetCopilotDataStoreRepository(
    internal val defaultDataStoreHelper: DefaultDataStoreHelper,
    internal val betCopilotAvailabilityChecker: BetCopilotEligibility
) {
    var isTooltipShown: Boolean = false
        private set

    suspend fun initCopilotDataStore() {
        isTooltipShown = defaultDataStoreHelper.getBooleanAsync("bet_copilot_TOOLTIP_FlAG", defaultValue = true)
    }

}
