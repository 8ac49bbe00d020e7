/*
 * Wraps formatted settlement text; WinnersReward holds one of these per reward.
 */
package master.winners.ui.models

import com.selrinix.rewards.common.models.FormattedString

data class MasterV2SettlementInfo(
    val formattedText: FormattedString
)
