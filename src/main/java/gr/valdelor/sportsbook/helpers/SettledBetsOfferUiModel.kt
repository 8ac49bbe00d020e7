/*
 * Holds the display values for a settled bet's offer and derives two icon values once at
 * construction: the offer type's icon resource, and a market offer id set only when new offer
 * icons are enabled and a type is present.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.sportsbook.betting_common.model.OfferType
import com.selrinix.sportsbook.betting_common.presentation.offer.iconRes
import melveNo.presentation.findOfferId

data class SettledBetsOfferUiModel(
    val offerText: String,
    val offerReturns: String,
    val offerType: OfferType?,
    val sportId: String?,
    val newOfferIconsEnabled: Boolean,
) {
    val offerIconModel: Int? = offerType?.let { it.iconRes() }
    val marketOfferPresentation: Int? =
        if (newOfferIconsEnabled && offerType != null) {
            offerType.findOfferId(sportId)
        } else {
            null
        }
}
