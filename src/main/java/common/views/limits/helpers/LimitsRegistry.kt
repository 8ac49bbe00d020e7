/*
 * Process-wide holder for one polling helper and one view model. Check the has flags before
 * reading them, as unset lateinit properties throw.
 */
package common.views.limits.helpers

import common.views.limits.viewmodels.LimitsViewModel

object LimitsRegistry {
    lateinit var limitsPollingHelper: LimitsPollingHelper
    lateinit var limitsViewModel: LimitsViewModel

    val hasLimitsPollingHelper: Boolean get() = ::limitsPollingHelper.isInitialized
    val hasLimitsViewModel: Boolean get() = ::limitsViewModel.isInitialized
}
