/*
 * Applies one boolean to a receiver chosen by index. Index 0 sets userOptinStatus on an analytics
 * builder and index 1 rotates a graphics layer, both returning Unit. Index 2 returns a
 * SocialHostState copy with animationsEnabled set, and any other index ignores the receiver and
 * returns SearchState(optedIn).
 */
package common.helpers.analytics.betanoJackpots

import androidx.compose.ui.graphics.GraphicsLayerScope
import common.helpers.CasinoCallbacks
import social.host.SocialHostState
import social.network.presentation.SearchState

class MultiStateLambda(
    val optedIn: Boolean,
    val index: Int
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        when (index) {
            0 -> {
                with(receiver as CasinoCallbacks) {
                    setCustomProperty("userOptinStatus", if (optedIn) "True" else "False")
                }
                return Unit
            }
            1 -> {
                (receiver as GraphicsLayerScope).rotationZ = if (optedIn) 0.0f else 180.0f
                return Unit
            }
            2 -> {
                val state = receiver as SocialHostState
                return state.copy(animationsEnabled = optedIn)
            }
            else -> return SearchState(optedIn)
        }
    }
}
