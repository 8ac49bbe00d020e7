/*
 * One prize entry with a title, description, RewardPill and settlement text; every field has a
 * default, so a bare WinnersReward() can be built.
 */
package master.winners.ui.models

import com.selrinix.rewards.common.models.FormattedString
import common.models.rewards.domain.reward.RewardPill

data class WinnersReward(
    val title: String = "",
    val description: String = "",
    val rewardPill: RewardPill = RewardPill(),
    val settlementInfo: MasterV2SettlementInfo = MasterV2SettlementInfo(FormattedString())
)
