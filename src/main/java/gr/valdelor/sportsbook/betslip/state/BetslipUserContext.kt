/*
 * Bundles the territory manager and user helper; verifyConfiguration re-checks the user-type
 * configuration only while the logged-in flow reads true.
 */
package gr.valdelor.sportsbook.betslip.state

import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager

class BetslipUserContext(
    val localConfiguration: TerritoryManager,
    val userHelper: SbCasinoUserHelper,
) {
    fun verifyConfiguration() {
        if (userHelper.loggedInFlow.value) localConfiguration.verifyUserTypeConfigurationCurrent()
    }
}
