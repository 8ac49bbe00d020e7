/*
 * Events the token card sends out: a token tap with its list position, or a new expanded state.
 */
package common.composables.betslipToken

import common.composables.betslipToken.models.BetslipTokenModel

sealed class BetslipTokenEvent {
    data class OnTokenClicked(val tokenModel: BetslipTokenModel, val position: Int) : BetslipTokenEvent()
    data class OnExpandCollapseChanged(val expandedState: Boolean) : BetslipTokenEvent()
}
