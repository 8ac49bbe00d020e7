/*
 * Returns true only when the cached configuration enables the copilot, a user is logged in and
 * present, that user is in the copilot group or the feature is open to all groups, and kycVerified
 * is true.
 */
package gr.valdelor.sportsbook.betcopilot.ui

import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class BetCopilotEligibility(
    private val localConfiguration: LocalConfiguration,
    private val sbCasinoUserHelper: SbCasinoUserHelper
) {
    fun isAvailable(): Boolean {
        val config = localConfiguration.cachedConfiguration?.betCopilotConfiguration
        if (!(config?.isEnabled ?: false)) return false
        if (!sbCasinoUserHelper.isLoggedIn) return false
        val user = sbCasinoUserHelper.user ?: return false
        val hasCopilotScope =
            user.isInSbCopilotGroup() ||
                (localConfiguration.cachedConfiguration?.betCopilotConfiguration?.availableForAllGroups ?: false)
        return hasCopilotScope && sbCasinoUserHelper.user?.kycVerified == true
    }
}
