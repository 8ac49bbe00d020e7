/*
 * Converts offer DTOs from the event offers response into offer domain models and keeps no state.
 * buildMarket and createMarket produce a PreEventMelveNo for one market, reusing toSelection for
 * each offer and toSelectionDetails for each entry of the detail map. toSelectionsByMarket
 * converts the whole per-market offer map, which EventMapper calls when building its offers field.
 */
package com.selrinix.sportsbook.preevent.data.mapper

import com.selrinix.sportsbook.preevent.model.PreEventMelveNo
import com.selrinix.sportsbook.preevent.model.PreEventOffer
import com.selrinix.sportsbook.preevent.model.PreEventOfferDetail
import com.selrinix.sportsbook.preevent.network.model.response.EventIdOfferDto2
import com.selrinix.sportsbook.preevent.network.model.response.EventIdOffersDto2
import com.selrinix.sportsbook.preevent.network.model.response.OfferDetailByTypeDto2

/**
 * Stateless mapper for offer-related DTOs.
 */
object OfferMapper {

    /**
     * Returns null only when the whole response is null. An unknown marketId still yields a market
     * carrying the response's article fields, with no offers and an empty offersByMarketId. For
     * example, offerMarkets holding only "m1" and marketId "m2" gives zero offers.
     */
    fun buildMarket(
        marketId: String,
        dto: EventIdOffersDto2?,
    ): PreEventMelveNo? {
        if (dto == null) return null
        return createMarket(dto, dto.offerMarkets?.get(marketId), emptyMap())
    }

    /**
     * Missing text and description become empty strings, while the type, URL and article fields
     * keep their nulls.
     */
    fun toSelection(dto: EventIdOfferDto2): PreEventOffer =
        PreEventOffer(
            name = dto.text.orEmpty(),
            offerType = dto.type,
            description = dto.description.orEmpty(),
            offerUrl = dto.offerUrl,
            offerArticleId = dto.offerArticleId,
            offerArticleTitle = dto.offerArticleTitle,
        )

    fun toSelectionDetails(dto: OfferDetailByTypeDto2): PreEventOfferDetail =
        PreEventOfferDetail(
            text = dto.text,
            description = dto.description,
            articleUrl = dto.articleUrl,
            articleId = dto.articleId,
            articleTitle = dto.articleTitle,
            displayOfferLabel = dto.displayOfferLabel == true,
        )

    /**
     * selectionsByMarket is passed through unchanged. Only selectionsDto is converted, with null
     * entries skipped and a null list treated as empty.
     */
    fun createMarket(
        eventIdDto: EventIdOffersDto2,
        selectionsDto: List<EventIdOfferDto2>?,
        selectionsByMarket: Map<String, List<PreEventOffer>>,
    ): PreEventMelveNo {
        return PreEventMelveNo(
            articleId = eventIdDto.articleId.orEmpty(),
            articleTitle = eventIdDto.articleTitle.orEmpty(),
            useBottomSheetDesign = eventIdDto.useOfferArticlesDrawer == true,
            offers = selectionsDto.orEmpty().filterNotNull().map { toSelection(it) },
            offerDetailsByType = eventIdDto.offerDetailsByType.orEmpty()
                .mapValues { toSelectionDetails(it.value) },
            offersByMarketId = selectionsByMarket,
        )
    }

    /**
     * Keeps every market key; a null offer list under a key becomes an empty list.
     */
    fun toSelectionsByMarket(dto: EventIdOffersDto2): Map<String, List<PreEventOffer>> =
        dto.offerMarkets.orEmpty().mapValues { (_, offerDtos) ->
            offerDtos.orEmpty().map { toSelection(it) }
        }
}
