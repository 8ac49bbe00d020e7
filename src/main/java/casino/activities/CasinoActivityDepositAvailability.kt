package casino.activities

import kotlinx.coroutines.flow.collect

/**
 * Watches one-click deposit availability and passes the user's eligibility to the toolbar.
 */
internal suspend fun CasinoActivity.observeOneClickDepositAvailability() {
    val availabilityFlow = userHelper2.oneClickDepositAvailability
    // A null availability counts as not eligible, so the toolbar item is hidden until a value
    // arrives.
    availabilityFlow.collect { availability ->
        toolbar2?.setVisible(availability?.isUserEligible ?: false)
    }
}
