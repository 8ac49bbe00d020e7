/*
 * Sets the event label to the amount in Double.toString form and stores the opt-in flag under
 * userOptinStatus as the capitalised string "True" or "False".
 */
package common.helpers.analytics.betanoJackpots

import common.helpers.CasinoCallbacks

class AmountOptinBuilder(
    val amount: Double,
    val optedIn: Boolean
) : Function1<CasinoCallbacks, Unit> {
    override fun invoke(analyticsEventBuilder: CasinoCallbacks) {
        with(analyticsEventBuilder) {
            setEventLabel(amount.toString())
            setCustomProperty("userOptinStatus", if (optedIn) "True" else "False")
        }
    }
}
