/*
 * Groups what one bonus reward shows: display strings, stacking info, extra detail rows, the new,
 * active and expanded flags, and nullable lock state and progress. It also carries journey and
 * campaign ids.
 */
package casino.composables.common.evdeNex.uiModel

import com.selrinix.ui.rewards.models.RewardType

data class BonusReward(
    val rewardType: RewardType,
    val rewardSubtitle: String,
    val rewardCount: String,
    val rewardText: String,
    val expirationDate: String,
    val infoType: List<StackingContent>,
    val additionalInfo: List<AdditionalInfoItem>,
    val isNew: Boolean,
    val isActive: Boolean,
    val isExpanded: Boolean,
    val lockedState: LockedState?,
    val bonusRewardProgress: BonusRewardProgress?,
    val journeyId: String,
    val campaignId: String,
)
