/*
 * Converts a BonusReward into the header model and list item used by the rewards UI. toUiItem
 * builds the header through toHeaderModel and turns each additional-info entry into one info row.
 * Progress is shown only for active rewards, and the lock state is translated into the rewards
 * library's own enum.
 */
package evdeNex.ui.mappers

import evdeNex.ui.models.BonusRewardUiItem
import casino.composables.common.evdeNex.uiModel.BonusReward
import casino.composables.common.evdeNex.uiModel.LockedState
import com.selrinix.ui.rewards.models.ActiveRewardLockedState
import com.selrinix.ui.rewards.models.ActiveRewardModel
import com.selrinix.ui.rewards.models.ActiveRewardProgress
import com.selrinix.ui.utils.UiText
import com.selrinix.rewards.common.ui.generic_info_list.GenericInfoListItemModel

class BonusRewardMapper {

    fun toHeaderModel(
        reward: BonusReward,
        rewardsCounter: String? = null,
        hasBetBuilderBadge: Boolean = false,
        includeProgress: Boolean = true,
    ) = ActiveRewardModel(
        rewardType = reward.rewardType,
        rewardAmount = reward.rewardCount,
        labelText = reward.rewardSubtitle,
        activeRewardProgress = if (includeProgress) {
            // A reward with no progress yields null, just as when includeProgress is false.
            reward.bonusRewardProgress?.let {
                ActiveRewardProgress(type = it.type, state = it.state)
            }
        } else {
            // toUiItem passes false here for inactive rewards, so their header has no progress
            // even when the reward carries progress data.
            null
        },
        expirationDate = reward.expirationDate,
        isNew = reward.isNew,
        rewardsCounter = rewardsCounter,
        hasBetBuilderBadge = hasBetBuilderBadge,
        activeRewardLockedState = when (reward.lockedState) {
            // The mapping is one-to-one, and a missing lock state stays null rather than
            // defaulting to Unlocked.
            LockedState.Locked -> ActiveRewardLockedState.Locked
            LockedState.Unlocked -> ActiveRewardLockedState.Unlocked
            null -> null
        },
    )

    /**
     * displayPosition is stored exactly as given and is never derived from the reward.
     */
    fun toUiItem(
        reward: BonusReward,
        displayPosition: Int,
    ): BonusRewardUiItem {
        // The info rows keep the order of additionalInfo, so three entries give three rows. A null
        // tooltip becomes UiText.EMPTY, and the entry type becomes the row key.
        return BonusRewardUiItem(
            reward = reward,
            header = toHeaderModel(reward, includeProgress = reward.isActive),
            displayPosition = displayPosition,
            infoRows = reward.additionalInfo.map { additionalInfo ->
                GenericInfoListItemModel(
                    name = UiText.ResourceText(additionalInfo.name),
                    value = additionalInfo.value,
                    tooltipText = additionalInfo.tooltipText ?: UiText.EMPTY,
                    key = additionalInfo.type,
                )
            },
        )
    }
}
