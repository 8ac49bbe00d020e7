/*
 * Picks the label string resource for a token payout reward type.
 */
package com.selrinix.sportsbook.betting_common.presentation.model

import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.model.TokenPayoutRewardType

fun TokenPayoutRewardType.rewardLabelRes(): Int? = when (this) {
    TokenPayoutRewardType.FREEBET -> R.string.betslip___freebet
    TokenPayoutRewardType.FULLBET -> R.string.betslip___fullbet
    TokenPayoutRewardType.RISK_FREE -> R.string.betslip___risk_free
    TokenPayoutRewardType.MEGA_ODDS -> R.string.mega_odds_title
    // Real and bonus money have no resource, so rewardLabel returns null for them.
    TokenPayoutRewardType.REAL_MONEY, TokenPayoutRewardType.BONUS_MONEY -> null
}
