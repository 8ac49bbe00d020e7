/*
 * User actions on the eligibility list: picking one eligibility, or choosing to select later.
 */
package casino.viewModels.reliablefreespins

import com.selrinix.mvi.MviState

sealed class RfsEligibilityEvent : MviState {
    data class OnEligibilityClick(val eligibility: RfsEligibility) : RfsEligibilityEvent()
    data object OnSelectLaterClick : RfsEligibilityEvent()
}
