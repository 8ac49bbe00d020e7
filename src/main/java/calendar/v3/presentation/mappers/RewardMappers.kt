package calendar.v3.presentation.mappers

import com.selrinix.rewards.common.models.reward.InlineRewardUiModel
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardUiModel

/**
 * Converts a [Reward] model to a [RewardUiModel].
 */
fun toRewardModel(reward: Reward): RewardUiModel = RewardUiModel(
    iconRes = reward.rewardType.icon,
    rewardText = reward.text,
    typeName = reward.model.typeName,
    classificationName = reward.model.classificationName
)

/**
 * Converts a [Reward] model to a [InlineRewardUiModel], with the type name appended to the reward text.
 */
fun toRewardPreview(reward: Reward): InlineRewardUiModel = InlineRewardUiModel(
    iconRes = reward.rewardType.icon,
    rewardText = "${reward.text} ${reward.model.typeName}",
    classificationName = reward.model.classificationName
)
