/*
 * Holds the token list, whether it starts expanded, and an optional warning.
 */
package common.composables.betslipToken

import common.composables.betslipToken.models.BetslipTokenModel

data class BetslipTokenState(
    val tokenModel: List<BetslipTokenModel>,
    val isInitialExpanded: Boolean,
    val warning: BetslipTokenWarning?,
)
