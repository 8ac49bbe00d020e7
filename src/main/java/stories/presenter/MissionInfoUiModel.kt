/*
 * Display data for one mission card: id, name, optional rewards and next step, and description
 * text.
 */
package stories.presenter

import common.models.rewards.domain.reward.RewardPill
import stories.data.response.NextStepMissionInfo

data class MissionInfoUiModel(
    val id: Int,
    val name: String,
    val rewards: List<RewardPill>?,
    val nextStep: NextStepMissionInfo?,
    val formattedDescription: String
)
