/*
 * Builds the six-pack market headers for an event together with the offers attached to each
 * header's market, and exposes the article id and title as the label title and subtitle. The
 * factory maps each header to its offers and records whether any header carries a zero rake offer.
 * It also groups the same offers into drawer entries that list the headers they apply to. The set
 * of non-zero-rake offers is derived from the headers when the model is built.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.betting_common.model.OfferType
import com.selrinix.sportsbook.network.model.EventIdOffersDto
import common.interfaces.LabelProvider

data class SixPackHeadersUiModel(
    val articleId: String = "",
    val articleTitle: String = "",
    val zeroRakeOfferIsVisible: Boolean = false,
    val sixPackHeaders: List<SixPackHeaderWithOffers> = emptyList(),
    val useBottomSheetDesign: Boolean = false,
    val drawerOffers: List<EventIdOfferUIModel> = emptyList(),
) : LabelProvider {

    override fun getTitle() = articleId

    override fun getSubtitle() = articleTitle

    /**
     * Offers shared by several headers appear once here, because duplicates are removed by
     * equality before the zero rake types are filtered out.
     */
    val nonZeroRakeOffers = sixPackHeaders
        .map { sixPackHeaderItem ->
            sixPackHeaderItem.offers
        }
        .flatten()
        .toSet()
        .filterNot { eventIdOfferUIModel ->
            eventIdOfferUIModel.offerType == OfferType.ZERORAKE
                    || eventIdOfferUIModel.offerType == OfferType.ZERO_RAKE_EXCLUSIVE
        }

    object SixPackHeadersFactory {
        fun create(
            eventIdOffers: EventIdOffersDto?,
            headers: ArrayList<SixPackHeader>,
            localeConfig: LocaleConfigHolder?,
            eventId: String?,
            isInPlay: Boolean
        ): SixPackHeadersUiModel {
            // Turns true if any header's item reports a zero rake offer, and feeds
            // zeroRakeOfferIsVisible.
            var zeroRakeHeaderFound = false
            val items =
                headers.mapIndexed { i, c ->
                    val articleType = c.marketId
                    // Offers are looked up by the header's market id; a header without an entry
                    // gets an empty list.
                    val listOfOffers = eventIdOffers?.getOfferMarkets()?.get(articleType)
                    val offers =
                        if (eventIdOffers != null && listOfOffers != null) {
                            // Offers that the UI model factory cannot build are dropped by
                            // mapNotNull.
                            listOfOffers.mapNotNull { offer ->
                                EventIdOfferUIModel.create(
                                    offer,
                                    EventIdOfferUiModelSizeEnum.SIXPACK,
                                    localeConfig,
                                    eventIdOffers.getOfferDetailByType(offer.offerType),
                                    eventId,
                                    isInPlay
                                )
                            }
                        } else {
                            null
                        } ?: emptyList()
                    // Every header but the last shows a divider; with three headers, indices 0 and
                    // 1 do and index 2 does not.
                    val item = SixPackHeaderWithOffers(
                        c,
                        offers,
                        dividerIsVisible = i != headers.size - 1
                    )
                    zeroRakeHeaderFound = zeroRakeHeaderFound || item.hasZeroRakeOffer
                    item
                }

            // Without offer data there are no drawer offers. Otherwise, equal UI models built
            // under different headers collapse into one map key, which collects those header
            // names.
            val drawerOfferUiModels = eventIdOffers?.let { eventIdOffersDto ->
                headers
                    .fold(mutableMapOf<EventIdOfferUIModel, MutableSet<String>>()) { map, header ->
                        eventIdOffersDto.getOfferMarkets()[header.marketId]?.forEach { dto ->
                            EventIdOfferUIModel.create(
                                dto,
                                EventIdOfferUiModelSizeEnum.DEFAULT,
                                localeConfig,
                                eventIdOffersDto.getOfferDetailByType(dto.offerType),
                                eventId,
                                isInPlay
                            )?.let { uiModel ->
                                map.getOrPut(uiModel) { mutableSetOf() }.add(header.name)
                            }
                        }
                        map
                    }
                    .map { (uiModel, headerNames) ->
                        // An offer missing from some headers lists the headers it appears under
                        if (headerNames.size < headers.size) {
                            // With four headers, an offer found under two of them gets those two
                            // names as eligible bet types, while one found under all four keeps
                            // its model unchanged.
                            uiModel.copy(eligibleBetTypes = headerNames.toList())
                        } else {
                            uiModel
                        }
                    }.toList()
            } ?: emptyList()


            // When offer data is null, the article fields fall back to empty strings and the
            // drawer design flag to false.
            return SixPackHeadersUiModel(
                articleId = eventIdOffers?.getArticleId() ?: "",
                articleTitle = eventIdOffers?.getArticleTitle() ?: "",
                zeroRakeOfferIsVisible = zeroRakeHeaderFound,
                sixPackHeaders = items,
                useBottomSheetDesign = eventIdOffers?.getUseOfferArticlesDrawer() ?: false,
                drawerOffers = drawerOfferUiModels
            )
        }
    }
}
