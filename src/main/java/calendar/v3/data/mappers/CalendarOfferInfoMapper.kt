/*
 * Converts one timeline offer DTO into the domain offer shown on a calendar day: a label built
 * from the offer's icon type, its rewards turned into Reward models and its click action mapped
 * through OfferActionMapper.
 */
package calendar.v3.data.mappers

import calendar.v3.data.models.info.CalendarTimelineOfferDto
import calendar.v3.domain.models.CalendarTimelineOffer
import com.selrinix.network.base.Converter2
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.rewards.common.models.reward.RewardModelV2
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.utils.primitives.joinNonEmptyParts
import common.models.label.model.LabelModel
import common.models.label.model.LabelModelV2
import ralmeTec.domain.mapper.OfferActionMapper
import ralmeTec.domain.model.MyDashboardLabelType

class CalendarOfferInfoMapper : Converter2<CalendarTimelineOfferDto, CalendarTimelineOffer> {
    override fun convert(data: CalendarTimelineOfferDto): CalendarTimelineOffer {
        // The label's text, icon and name all come from this one type looked up from the icon type
        // string; the label's third argument is fixed at true.
        val labelType = MyDashboardLabelType.from(data.safeIconType)
        // The reward construction here matches CalendarRewardMapper.mapReward line for line, with
        // isEnabled always true and type and classification resolved by id, so a change to one
        // should go in the other; rewards keep their DTO order.
        return CalendarTimelineOffer(
            id = data.safeId,
            title = data.safeTitle,
            imageUrl = data.safeImage,
            terms = data.safeTermsAndConditionsText,
            label = LabelModel(
                labelModelV2 = LabelModelV2(
                    labelType.text,
                    labelType.icon,
                    true,
                    labelType.name.joinNonEmptyParts()
                )
            ),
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
            }),
            action = OfferActionMapper.toActionModel(data.safeOnClickAction)
        )
    }
}
