/*
 * Groups header offers with column offers keyed by market id. hasAnyOffers is true when the header
 * or any column has an offer, and false when all of them are empty.
 */
package gr.valdelor.sportsbook.viewModels

data class TableLayoutOffers(
    val headerOffers: PreEventOffersUIModel = PreEventOffersUIModel(),
    val columnOffersPerMarketId: Map<String, PreEventOffersUIModel> = emptyMap()
) {
    val hasAnyOffers get() = headerOffers.offers.isNotEmpty() || columnOffersPerMarketId.values.any { it.offers.isNotEmpty() }

    override fun toString(): String =
        "TableLayoutOffersUi(headerOffers=$headerOffers, columnOffersPerMarketId=$columnOffersPerMarketId)"
}
