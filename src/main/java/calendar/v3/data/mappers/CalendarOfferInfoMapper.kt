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
    override fun mapTo(data: CalendarTimelineOfferDto): CalendarTimelineOffer {
        // The label text, icon and name all come from the dashboard label type found for iconType.
        val labelType = MyDashboardLabelType.from(data.iconType)
        return CalendarTimelineOffer(
            offerId = data.id,
            title = data.title,
            imageUrl = data.image,
            termsAndConditionsText = data.termsAndConditionsText,
            label = LabelModel(
                labelModelV2 = LabelModelV2(
                    labelType.text,
                    labelType.icon,
                    true,
                    joinNonEmptyParts(labelType.name)
                )
            ),
            rewards = data.rewards.map { rewardDto ->
                Reward(
                    amount = rewardDto.amount,
                    text = rewardDto.text,
                    count = rewardDto.count,
                    type = RewardType.findByIdOrDefault(rewardDto.type),
                    classification = RewardClassification.fromIdOrNone(rewardDto.classification),
                    model = RewardModelV2(
                        typeName = rewardDto.typeName,
                        classificationName = rewardDto.classificationName,
                        isEnabled = true
                    )
                )
            },
            actionModel = OfferActionMapper.toActionModel(data.onClickAction)
        )
    }
}
