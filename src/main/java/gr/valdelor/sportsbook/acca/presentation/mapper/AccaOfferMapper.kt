/*
 * Turns a market offer into an EventIdOfferUIModel by resolving its offer type, icon and label. An
 * offer id is attached only when the offers design flag is on, and the class also holds a shared
 * bet-count text template.
 */
package gr.valdelor.sportsbook.acca.presentation.mapper

import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.betting_common.model.OfferType
import com.selrinix.sportsbook.betting_common.presentation.offer.iconRes
import com.selrinix.sportsbook.popularaccas.model.AccaMarketOffer
import com.selrinix.sportsbook.socialproof.BetCountTemplate
import com.selrinix.utils.format.odds.OddsFormatter3
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.acca.presentation.AccaErrorState
import gr.valdelor.sportsbook.betbuilder.BetBuilderShortBubbleProvider
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel
import gr.valdelor.sportsbook.viewModels.EventIdOfferUiModelSizeEnum
import melveNo.presentation.findOfferId

/**
 * Maps PopularAccas market offers to [EventIdOfferUIModel]s; offers of an unknown type map to null.
 */
internal class AccaOfferMapper(
    val dateFormatHelper: RelativeDateFormatter,
    val betBuilderMarketIndicatorMapper: BetBuilderShortBubbleProvider,
    val accaSocialProofHelper: AccaErrorState,
    val featureChecker: TerritoryManager?,
    val oddsFormatter: OddsFormatter3
) {
    fun toOfferUiModel(
        marketOffer: AccaMarketOffer,
        marketId: String,
    ): EventIdOfferUIModel? {
        // Picks the first OfferType whose value equals offerTypeId. If nothing matches, the mapper
        // returns null before any model is built.
        val type = OfferType.entries.firstOrNull { it.value == marketOffer.offerTypeId } ?: return null

        // A null featureChecker is treated the same as the flag being off, so offerId ends up
        // null.
        val useOfferIdSelectorFlag = featureChecker?.isOffersDesignEnabled == true

        return EventIdOfferUIModel(
            selectionName = marketOffer.text,
            offerType = type,
            offerLabel = marketOffer.description,
            sizeEnum = EventIdOfferUiModelSizeEnum.DEFAULT,
            offerIcon = type.iconRes(),
            offerId = if (useOfferIdSelectorFlag) {
                // The id is derived from the resolved type and the caller's marketId.
                // marketOffer's own fields play no part in it.
                type.findOfferId(marketId)
            } else {
                null
            }
        )
    }

    companion object {
        /**
         * A single template is shared by all instances. It bundles the plain, kilo and mega
         * rounded bet-count strings, so callers can pick a form by magnitude.
         */
        val betCountTemplate = BetCountTemplate(
            R.string.popular_accas_rounded_total_bet_count,
            R.string.popular_accas_rounded_total_bet_count_kilo,
            R.string.popular_accas_rounded_total_bet_count_mega
        )
    }
}
