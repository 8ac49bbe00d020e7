/*
 * Applies one opt-in flag to one of two receivers chosen by index. Index 0 sets userOptinStatus on
 * a CasinoCallbacks builder. Any other index treats the receiver as a FollowersState.
 */
package common.helpers.analytics.betanoJackpots

import common.helpers.CasinoCallbacks
import social.followers.FollowersState

class UserOptinLambda(
    val optedIn: Boolean,
    val index: Int
) : Function1<Any?, Any?> {
    /**
     * If the receiver's type does not match the branch for the given index, the cast throws
     * ClassCastException.
     */
    override fun invoke(receiver: Any?): Any? {
        when (index) {
            0 -> {
                with(receiver as CasinoCallbacks) {
                    setCustomProperty("userOptinStatus", if (optedIn) "True" else "False")
                }
                return Unit
            }
            else -> {
                val state = receiver as FollowersState
                // Returns the result of copy, with only isActive changed inside a copied uiModel.
                return state.copy(uiModel = state.uiModel.copy(isActive = optedIn))
            }
        }
    }
}
