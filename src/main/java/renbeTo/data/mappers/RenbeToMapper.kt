/*
 * Builds the RenbeTo domain model from a RenbeToDto in one pass. A missing scalar becomes 0 or an
 * empty string, and a missing list becomes an empty one. Boosts go through BoostMapper, similar
 * offers through SimilarOfferMapper and the label through LabelModelMapper. How-it-works entries
 * are built inline with toRewardText.
 */
package renbeTo.data.mappers

import com.selrinix.network.base.Converter
import renbeTo.data.model.RenbeToDto
import renbeTo.domain.models.RenbeTo
import renbeTo.domain.models.HowItWorks
import common.mappers.rewards.data.LabelModelMapper
import common.mappers.rewards.data.SimilarOfferMapper
import common.mappers.rewards.data.TermsAndConditionsMapper
import common.models.rewards.domain.offer.OfferTerms
import gr.valdelor.sportsbook.mappers.missions.toRewardText

class RenbeToMapper(
    private val boostMapper: BoostMapper,
    howItWorksMapper: HowItWorkMapper,
    rewardsTermsMapper: TermsAndConditionsMapper,
    private val unifiedOfferCardModelMapper: SimilarOfferMapper,
    private val labelModelMapper: LabelModelMapper,
) : Converter<RenbeToDto, RenbeTo> {

    override fun map(data: RenbeToDto): RenbeTo {
        return RenbeTo(
            id = data.id ?: 0,
            label = labelModelMapper.toLabelModel(data.iconType ?: ""),
            title = data.title ?: "",
            description = data.description ?: "",
            iconType = data.iconType ?: "",
            imageUrl = data.imageUrl ?: "",
            product = data.product ?: "",
            shareUrl = data.shareUrl ?: "",
            boosts = data.boosts?.filterNotNull()?.mapTo(ArrayList()) { boostDto ->
                boostMapper.map(boostDto)
            } ?: ArrayList(),
            howItWorks = data.howItWorks?.filterNotNull()?.mapTo(ArrayList()) {
                // Applies the same conversion as HowItWorkMapper.map: a null title becomes an
                // empty string and the clause goes through toRewardText.
                HowItWorks(
                    title = it.title ?: "",
                    clause = toRewardText(it.clause)
                )
            } ?: ArrayList(),
            similarOffers = data.similarOffers?.filterNotNull()?.map { similarOffer ->
                unifiedOfferCardModelMapper.toOfferCardModel(similarOffer)
            } ?: listOf(),
            termsAndConditions = OfferTerms(
                title = data.termsAndConditions?.title ?: "",
                body = data.termsAndConditions?.body ?: ""
            ),
        )
    }
}
