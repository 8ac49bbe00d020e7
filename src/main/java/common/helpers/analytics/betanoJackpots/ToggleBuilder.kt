/*
 * Fills a casino analytics builder in one of two ways chosen by index. Index 0 sets only
 * userOptinStatus. Any other index tags the event with screen and category RGlimit and the action
 * "Expand" for true or "Collapse" for false.
 */
package common.helpers.analytics.betanoJackpots

import common.helpers.CasinoCallbacks

class ToggleBuilder(
    val optedIn: Boolean,
    val index: Int
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        with(receiver as CasinoCallbacks) {
            when (index) {
                0 -> setCustomProperty("userOptinStatus", if (optedIn) "True" else "False")
                else -> {
                    setScreenName("RGlimit")
                    setEventCategory("RGlimit")
                    setEventAction(if (optedIn) "Expand" else "Collapse")
                }
            }
        }
        return Unit
    }
}
