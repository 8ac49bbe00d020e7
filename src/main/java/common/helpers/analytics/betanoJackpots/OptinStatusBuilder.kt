/*
 * Records opt-in on a casino analytics event under userOptinStatus, as the capitalised string
 * "True" or "False" rather than a boolean.
 */
package common.helpers.analytics.betanoJackpots

import common.helpers.CasinoCallbacks

class OptinStatusBuilder(
    val optedIn: Boolean
) : Function1<CasinoCallbacks, Unit> {
    override fun invoke(analyticsEventBuilder: CasinoCallbacks) {
        with(analyticsEventBuilder) {
            setCustomProperty("userOptinStatus", if (optedIn) "True" else "False")
        }
    }
}
