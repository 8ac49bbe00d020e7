/*
 * Display model for one betslip token, with its text already wrapped as UiText. The expiry is
 * DynamicText so it can be passed straight to ExpiryDateLabel. The type, payout reward type and
 * max reward may be null.
 */
package common.composables.betslipToken.models

import com.selrinix.sportsbook.betting_common.model.TokenPayoutRewardType
import com.selrinix.ui.utils.UiText
import common.enums.BetslipBonusTokenType

data class BetslipTokenModel(
    val id: Int,
    val amount: UiText,
    val description: UiText,
    val expDate: UiText.DynamicText,
    val selected: Boolean,
    val type: BetslipBonusTokenType?,
    val payoutRewardType: TokenPayoutRewardType?,
    val maxRewardValue: UiText?,
    val shouldShowBetBuilderBadge: Boolean,
)
