/*
 * Turns an offer card or an offer UI model into a RenbeToAnalyticsModel. It adds the current
 * product name from ProductTracker and the customer id from SbCasinoUserHelper. Both methods read
 * these two sources at call time, so the domain and user id reflect the moment of mapping.
 */
package renbeTo.presentation.analytics

import BranoLio.ui.SwitchLambda
import renbeTo.presentation.models.RenbeToUiModel
import com.selrinix.utils.tracking.ProductTracker
import common.helpers.SbCasinoUserHelper
import common.models.rewards.domain.offer.OfferCardModel

public class RenbeToAnalyticsMapper(
    val userJourneyTracker: ProductTracker,
    val userHelper: SbCasinoUserHelper,
) {

    /**
     * position is the zero-based index of the offer, so position 0 is stored as offerPosition 1.
     */
    fun mapOffer(offer: OfferCardModel, position: Int): RenbeToAnalyticsModel {
        val title = offer.title
        val currentProductName = userJourneyTracker.getCurrentProductName()
        val user = userHelper.user
        // A missing user is reported as id 0 instead of failing.
        val customerId = user?.customerId ?: 0
        val labelAnalyticsValue = offer.label.labelModelV2.analyticsValue
        val productType = offer.info.value
        // Each reward pill is turned into text by SwitchLambda(11), and the results are joined
        // with commas without spaces; no pills gives an empty string.
        val rewardTypes = offer.rewardPills.joinToString(",", transform = SwitchLambda(11))
        // positions are reported 1-based
        return RenbeToAnalyticsModel(
            offerName = title,
            domain = currentProductName,
            userId = customerId,
            offerProductType = productType,
            offerPosition = position + 1,
            offerLabel = labelAnalyticsValue,
            offerRewardType = rewardTypes,
        )
    }

    /**
     * Builds the same model without position or reward data, so offerPosition stays 0 and
     * offerRewardType stays empty.
     */
    fun mapUiModel(uiModel: RenbeToUiModel): RenbeToAnalyticsModel {
        val title = uiModel.title
        val currentProductName = userJourneyTracker.getCurrentProductName()
        val user = userHelper.user
        val customerId = user?.customerId ?: 0
        val analyticsValue = uiModel.label.labelModelV2.analyticsValue
        val product = uiModel.product
        return RenbeToAnalyticsModel(
            offerName = title,
            domain = currentProductName,
            userId = customerId,
            offerProductType = product,
            offerLabel = analyticsValue,
        )
    }
}
