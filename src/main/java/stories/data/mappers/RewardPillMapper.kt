/*
 * Builds the reward pills for stories, missions and thumbnails. Both builders first run the
 * payload pills through filterValidRewardPills. That function maps each pill with RewardDtoMapper
 * and keeps it only if its text is not blank or its type is MEGA_ODDS. Only when no pill survives
 * does a fallback apply: toRewardPills converts the story reward list, and rewardPillsOrFallback
 * builds at most one pill from a value string.
 */
package stories.data.mappers

import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.rewards.common.models.reward.RewardModelV2
import com.selrinix.ui.rewards.models.RewardType
import common.mappers.rewards.data.RewardDtoMapper
import common.models.rewards.data.reward.CommonRewardPillDto
import common.models.rewards.domain.reward.RewardPill
import stories.data.response.StoryRewardDto

object RewardPillMapper {
    // Drops pills with blank text unless they are mega odds
    fun filterValidRewardPills(rewardPills: List<CommonRewardPillDto>?): ArrayList<RewardPill> =
        rewardPills.orEmpty()
            .map { rewardPill -> RewardDtoMapper.fromCommonRewardPillDto(rewardPill) }
            .filter { rewardPill -> rewardPill.reward.text.isNotBlank() || rewardPill.reward.type == RewardType.MEGA_ODDS } as ArrayList<RewardPill>

    // Falls back to the story rewards when no valid pill is present
    fun toRewardPills(
        rewardPills: List<CommonRewardPillDto>?,
        rewards: List<StoryRewardDto>?
    ): List<RewardPill> {
        val mappedRewardPills = filterValidRewardPills(rewardPills)
        return mappedRewardPills.ifEmpty {
            // Null entries are dropped. Each remaining reward becomes a pill with classification
            // NONE and its text addition as the V2 type name. A null rewards list ends as an empty
            // list through the elvis below.
            rewards?.filterNotNull()?.map { storyReward ->
                RewardPill(
                    reward = Reward(
                        text = storyReward.prize,
                        type = RewardType.findByIdOrDefault(storyReward.type),
                        classification = RewardClassification.NONE,
                        modelV2 = RewardModelV2(
                            typeName = storyReward.rewardTextAddition
                        )
                    ),
                )
            }
        } ?: emptyList<RewardPill>()
    }

    fun rewardPillsOrFallback(
        type: Int,
        rewardPills: List<CommonRewardPillDto>?,
        value: String,
        addition: String
    ): List<RewardPill> {
        val mappedRewardPills = filterValidRewardPills(rewardPills)

        return mappedRewardPills.ifEmpty {
            // With no valid pill and a value of "10", the result is one pill with text 10 and the
            // type looked up by findByIdOrDefault. With a blank value it is empty.
            if (value.isNotBlank()) {
                listOf(
                    RewardPill(
                        reward = Reward(
                            text = value,
                            type = RewardType.findByIdOrDefault(type),
                            classification = RewardClassification.NONE,
                            modelV2 = RewardModelV2(
                                typeName = addition
                            )
                        )
                    )
                )
            } else {
                emptyList()
            }
        }
    }
}
