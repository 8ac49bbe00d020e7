package gr.valdelor.sportsbook.helpers

import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app-wide bet slip holder, provided once by the app component (appComponent.betSlipProvider).
 * Only the members whose behaviour the tree shows are here; the rest wait for their callers.
 */
@Singleton
class BetSlip @Inject constructor() {

    // Raised by showPlacingAfterDelay once a placement has run longer than its delay.
    val placingFlow = MutableStateFlow(false)
}
