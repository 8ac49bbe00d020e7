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
     * A null DTO still yields a card, with id -1 and empty text. The constructor mappers are
     * unused; the object singletons are called directly.
     */
    fun toOfferCardModel(dto: SimilarOfferDto?): OfferCardModel {
        val actionModel = OfferActionMapper.toActionModel(dto?.onClickAction)
        return OfferCardModel(
            id = dto?.id ?: -1,
            title = dto?.title ?: "",
            image = dto?.image ?: "",
            labels = LabelModelMapper.toLabelModel(dto?.iconType ?: ""),
            rewards = dto?.rewards?.filterNotNull()?.map { RewardDtoMapper.fromCommonRewardPillDto(it) } ?: listOf(),
            unifiedOfferCardInfo = UnifiedOfferCardInfo(
                product = dto?.product ?: "",
                type = actionModel.type
            ),
            actionsPresentationLogic = actionModel
        )
    }
}
