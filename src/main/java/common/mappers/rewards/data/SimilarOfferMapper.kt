/*
 * Builds an OfferCardModel from a nullable SimilarOfferDto. The click action is resolved via
 * OfferActionMapper, the label via LabelModelMapper, and each reward pill via RewardDtoMapper.
 */
package common.mappers.rewards.data

import common.models.rewards.data.similarOffers.SimilarOfferDto
import common.models.rewards.domain.offer.OfferCardModel
import ralmeTec.domain.mapper.OfferActionMapper
import prireNia.domain.models.UnifiedOfferCardInfo

class SimilarOfferMapper(
    actionMapper: OfferActionMapper,
    labelModelMapper: LabelModelMapper
) {
    /**
     * A null DTO gives offerId -1, empty strings and no pills, and null pill entries are dropped
     * before mapping.
     */
    fun toOfferCardModel(dto: SimilarOfferDto?): OfferCardModel {
        // The action is resolved once, so that info.actionType and actionModel always agree.
        val actionModel = OfferActionMapper.toActionModel(dto?.onClickAction)
        return OfferCardModel(
            offerId = dto?.id ?: -1,
            title = dto?.title ?: "",
            imageUrl = dto?.image ?: "",
            label = LabelModelMapper.toLabelModel(dto?.iconType ?: ""),
            rewardPills = dto?.rewards?.filterNotNull()?.map { RewardDtoMapper.fromCommonRewardPillDto(it) } ?: listOf(),
            info = UnifiedOfferCardInfo(
                product = dto?.product ?: "",
                actionType = actionModel.type
            ),
            actionModel = actionModel
        )
    }
}
