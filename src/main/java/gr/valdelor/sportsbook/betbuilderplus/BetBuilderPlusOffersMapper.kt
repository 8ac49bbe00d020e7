/*
 * Builds a market's offers model, or returns null when offers are disabled or the mapping yields
 * none.
 */
package gr.valdelor.sportsbook.betbuilderplus

import com.selrinix.sportsbook.network.model.EventIdOffersDto

import gr.valdelor.sportsbook.viewModels.LocaleConfigHolder
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel

import javax.inject.Inject

class BetBuilderPlusOffersMapper @Inject constructor(
    private val zeroRakeHelper: LocaleConfigHolder,
) {

    fun createOffersModel(
        isEnabled: Boolean,
        data: EventIdOffersDto?,
        marketId: String,
        sportId: String,
        onClick: (PreEventOffersUIModel) -> Unit,
    ): PreEventOffersUIModel? {
        if (!isEnabled) {
            return null
        }

        // data is passed through even when it is null; a model with an empty offers list becomes
        // null, so callers get a model only when it has at least one offer.
        return PreEventOffersUIModel.Factory.fromDto(
            data,
            marketId,
            zeroRakeHelper,
            sportId,
            true,
            onClick,
        ).takeIf { offersModel -> offersModel.offers.isNotEmpty() }
    }
}
