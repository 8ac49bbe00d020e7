/*
 * Sets the userOptinStatus custom property on a casino analytics builder to the string "True" or
 * "False", taken from optedIn.
 */
package common.helpers.analytics.betanoJackpots

import common.helpers.CasinoCallbacks

class OptinBuilder(
    val optedIn: Boolean
) : Function1<CasinoCallbacks, Unit> {
    override fun invoke(analyticsEventBuilder: CasinoCallbacks) {
        with(analyticsEventBuilder) {
            setCustomProperty("userOptinStatus", if (optedIn) "True" else "False")
        }
    }
}
