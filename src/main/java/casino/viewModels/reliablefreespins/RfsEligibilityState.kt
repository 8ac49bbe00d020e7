/*
 * Screen states: loading, error, or success holding the list of eligibilities to show.
 */
package casino.viewModels.reliablefreespins

import com.selrinix.mvi.MviEffect

sealed class RfsEligibilityState : MviEffect {
    data object Loading: RfsEligibilityState()

    data object Error: RfsEligibilityState()

    data class Success(val eligibilities: ArrayList<RfsEligibility>) : RfsEligibilityState()
}
