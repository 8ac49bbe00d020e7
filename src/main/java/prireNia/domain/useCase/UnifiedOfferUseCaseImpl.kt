package prireNia.domain.useCase

import common.controllers.bonus.BonusApi
import common.helpers.serializers.GsonSerializer
import kotlinx.coroutines.flow.flow

internal class UnifiedOfferUseCaseImpl(
    private val bonusServiceController: BonusApi,
    private val mapper: UnifiedOffersMapper,
    private val serializerHelper: GsonSerializer
) : UnifiedOfferUseCase {

    /**
     * The flow is cold, so every collector triggers a fresh fetch of the offer.
     */
    override fun getUnifiedOfferDetails(offerId: String) = flow {
        val result = bonusServiceController.getUnifiedOffers(offerId)
        emit(result.toUnifiedOfferState())
    }
}
