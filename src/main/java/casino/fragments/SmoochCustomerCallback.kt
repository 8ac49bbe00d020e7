/*
 * Implements v. On a response it casts the stored callbacks to the service and sets Q from a()
 * only when the call succeeded and the body is non-null. On every response it clears y and passes
 * s(service, 1) to L.
 */
package casino.fragments

import android.content.ComponentCallbacks
import io.smooch.core.model.StripeCustomerDto
import io.smooch.core.network.v
import io.smooch.core.s
import io.smooch.core.service.SmoochService

class SmoochCustomerCallback(
    private val callbacks: ComponentCallbacks
) : v {
    override fun a(statusCode: Int, response: Any?, isSuccessful: Boolean) {
        (response as StripeCustomerDto?).apply {
            val smoochService = callbacks as SmoochService
            if (isSuccessful && this != null) {
                smoochService.Q = a()
            }
            smoochService.y = false
            smoochService.L(s(smoochService, 1))
        }
    }

    /**
     * Casts the same callbacks object to the tournament homepage fragment and opens the event
     * through its presenter's view. It does nothing when presenter is null.
     */
    fun openEvent(eventId: String) {
        (callbacks as UnifiedCasinoTournamentHomepageFragment).presenter?.view?.openTournament(eventId)
    }
}
