/*
 * Pairs a reward pill's UI model with info text; empty info means no extra content.
 */
package stories.composables

import com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel

data class RewardPillItem(
    val uiModel: RewardPillUiModel,
    val info: String
) {
    override fun toString(): String = "StoryRewardPillUiModel(uiModel=$uiModel, info=$info)"
}
