/*
 * Maps a calendar milestone DTO to its domain form with its id, offer goal and rewards;
 * CalendarInfoMapper calls the companion function directly, and convert delegates to it.
 */
package calendar.v3.data.mappers

import calendar.v3.data.models.info.CalendarMilestoneDto
import calendar.v3.domain.models.CalendarMilestone
import com.selrinix.network.base.Converter2
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.rewards.common.models.reward.RewardModelV2
import com.selrinix.ui.rewards.models.RewardType

class CalendarRewardMapper : Converter2<CalendarMilestoneDto, CalendarMilestone> {
    override fun convert(data: CalendarMilestoneDto): CalendarMilestone = mapReward(data)

    companion object {
        // Each reward DTO becomes a Reward in the same order, with type and classification looked
        // up by id, the names kept in RewardModelV2 and isEnabled always true;
        // CalendarOfferInfoMapper builds rewards the same way, so keep the two in step.
        fun mapReward(data: CalendarMilestoneDto): CalendarMilestone {
            return CalendarMilestone(
                id = data.safeId,
                offerGoal = data.safeOfferGoal,
                rewards = ArrayList(data.safeRewards.map { rewardDto ->
                    Reward(
                        amount = rewardDto.amount,
                        text = rewardDto.text,
                        count = rewardDto.count,
                        type = RewardType.findByIdOrDefault(rewardDto.type),
                        classification = RewardClassification.fromIdOrNone(rewardDto.classification),
                        modelV2 = RewardModelV2(
                            typeName = rewardDto.typeName,
                            classificationName = rewardDto.classificationName,
                            isEnabled = true
                        )
                    )
                })
            )
        }
    }
}
